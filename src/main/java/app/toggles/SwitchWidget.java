package app.toggles;

import android.app.Activity;

/** A switch of a screen, looked up by id on first use. */
public class SwitchWidget extends widgets.Store {
    public SwitchWidget(Activity activity, int id) {
        super(activity, id);
    }
}
