package app.widgets;

import android.app.Activity;

/** A screen's title, looked up by id in its screen's layout on first use. */
public class TitleWidget extends widgets.Store {
    public TitleWidget(Activity activity, int id) {
        super(activity, id);
    }
}
