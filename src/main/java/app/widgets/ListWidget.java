package app.widgets;

import android.app.Activity;

/** A list of a screen, looked up by id in its screen's layout on first use. */
public class ListWidget extends widgets.Store {
    public ListWidget(Activity activity, int id) {
        super(activity, id);
    }
}
