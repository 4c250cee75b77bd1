package app.widgets;

import android.app.Activity;

/** A button of a screen (confirm, cancel, call...) that its activity binds to an action: widgets.ActionWidget under the name the activity mappers use. */
public class Binder extends widgets.ActionWidget {
    public Binder(Activity activity, int id) {
        super(activity, id);
    }
}
