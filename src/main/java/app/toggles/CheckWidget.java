package app.toggles;

import android.app.Activity;

/** A check box of a screen, looked up by id on first use. */
public class CheckWidget extends widgets.Store {
    public CheckWidget(Activity activity, int id) {
        super(activity, id);
    }
}
