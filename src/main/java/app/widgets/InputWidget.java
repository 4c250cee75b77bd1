package app.widgets;

import android.app.Activity;

/** A text field of a screen, looked up by id on first use. */
public class InputWidget extends widgets.Store {
    public InputWidget(Activity activity, int id) {
        super(activity, id);
    }
}
