package app.widgets;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** A view of a screen that shows a bound value: text in a text view, an icon in an image view. */
public class Widget {
    public final View view;

    public Widget(View view) {
        this.view = view;
    }

    /** Shows the value; null clears the view. */
    public void bind(Object value) {
        if (view instanceof TextView) {
            ((TextView) view).setText(value == null ? null : value.toString());
        } else if (view instanceof ImageView) {
            if (value instanceof Drawable || value == null) {
                ((ImageView) view).setImageDrawable((Drawable) value);
            } else if (value instanceof Integer) {
                ((ImageView) view).setImageResource((Integer) value);
            }
        }
    }

    /** Clicks on the view go to listener. */
    public void bindClick(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
