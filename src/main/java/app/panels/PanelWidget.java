package app.panels;

import android.app.Activity;

/** A panel of a screen, looked up by id in its screen's layout on first use. */
public class PanelWidget extends widgets.Store {
    public PanelWidget(Activity activity, int id) {
        super(activity, id);
    }
}
