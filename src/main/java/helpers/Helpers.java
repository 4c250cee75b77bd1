package helpers;

import buttons.DialogButton;
import dialogs.SelectionDialog;
import widgets.DialogSink;

import java.util.Collections;

/** Helpers of the screen presenters. */
public final class Helpers {
    private Helpers() {
    }

    /** The texts one after another; a null one is left out. */
    public static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                text.append(part);
            }
        }
        return text.toString();
    }

    /** Shows a dialog with a title, a message and one button. */
    public static void showInfo(String title, String message, DialogButton button, DialogSink dialogs) {
        dialogs.show(new SelectionDialog(null, title, message, null, Collections.singletonList(button), null));
    }
}
