package app.widgets;

import android.app.Activity;

<<<<<<< HEAD
/** A text input of a screen, looked up by id in its screen's layout on first use. */
=======
/** A text field of a screen, looked up by id on first use. */
>>>>>>> main
public class InputWidget extends widgets.Store {
    public InputWidget(Activity activity, int id) {
        super(activity, id);
    }
}
