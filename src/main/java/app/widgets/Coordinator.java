package app.widgets;

import android.app.Activity;

/** A view of a screen that shows a text or a value: widgets.Coordinator under the name the activity mappers use. */
public class Coordinator extends widgets.Coordinator {
    public Coordinator(Activity activity, int viewId, int kind) {
        super(activity, viewId, kind);
    }
}
