package app.driver.ui;

import android.view.View;
import android.widget.TextView;

/** A text view a row shows text in, shown or hidden. */
public final class TextSlot {
    public final TextView view;

    public TextSlot(TextView view) {
        this.view = view;
    }

    public void showText(CharSequence text) {
        view.setText(text);
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
