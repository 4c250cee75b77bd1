package app.widgets;

import android.app.Activity;

/** A text input of a screen, looked up by id in its screen's layout on first use. */
public class InputWidget extends widgets.Store {
    public InputWidget(Activity activity, int id) {
        super(activity, id);
    }
}
