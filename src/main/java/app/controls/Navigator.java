package app.controls;

import app.ui.MessageNavigator;

/** A screen's dialogs and its system back button: the dialogs it shows and the back taps. */
public class Navigator extends MessageNavigator {
    public final app.widgets.Filter backControl = new app.widgets.Filter(this, null);

    /** Shows a built dialog (choices, a message or an illustrated dialog). */
    public void show(Object dialog) {
        shown.add(dialog);
    }
}
