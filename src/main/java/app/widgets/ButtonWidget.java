package app.widgets;

import android.app.Activity;

/** A button of a screen looked up by id on first use: widgets.ActionWidget under the name the form activities use. */
public class ButtonWidget extends widgets.ActionWidget {
    public ButtonWidget(Activity activity, int id) {
        super(activity, id);
    }
}
