package app.widgets;

import android.app.Activity;

/** A text view of a screen looked up by id on first use: widgets.Store under the name the activity mappers use. */
public class Store extends widgets.Store {
    public Store(Activity activity, int id) {
        super(activity, id);
    }
}
