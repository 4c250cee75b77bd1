package app.widgets;

import android.app.Activity;

/** A text view of a screen: widgets.Store under the name the form activities use. */
public class TextWidget extends widgets.Store {
    public TextWidget(Activity activity, int id) {
        super(activity, id);
    }
}
