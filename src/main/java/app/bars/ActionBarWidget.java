package app.bars;

import android.app.Activity;

/** A screen's action bar, looked up by id in its screen's layout on first use. */
public class ActionBarWidget extends widgets.Store {
    public ActionBarWidget(Activity activity, int id) {
        super(activity, id);
    }
}
