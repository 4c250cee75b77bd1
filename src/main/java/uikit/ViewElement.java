package uikit;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** One view of a row, shown or hidden, with its text, image and state. */
public class ViewElement {
    public final View view;

    public ViewElement(View view) {
        this.view = view;
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setText(CharSequence text) {
        ((TextView) view).setText(text);
    }

    /** An error state shows the view as activated, which its drawable state draws in the error colour. */
    public void setState(FieldState state) {
        view.setActivated(state == FieldState.ERROR);
    }

    public void setImage(Object image) {
        ((ImageView) view).setImageDrawable((Drawable) image);
    }
}
