package app.work2;

import android.content.res.Resources;

import app.dialogs.DialogButton;

import java.util.ArrayList;
import java.util.List;

import styles.ButtonStyle;

/** The dialogs a screen has asked for and not yet had answered, oldest first. */
public class DialogController {
    /** The plain OK button. */
    public final Object defaultButton = new DialogButton(Resources.getSystem().getString(android.R.string.ok), ButtonStyle.PRIMARY);
    public final List<DialogSpec> shown = new ArrayList<>();

    public void show(DialogSpec dialog) {
        shown.add(dialog);
    }

    /** show, under the obfuscated screens' name. */
    public void a(DialogSpec dialog) {
        show(dialog);
    }

    /** The dialog of that name was answered: it is no longer shown. */
    public void dismiss(String name) {
        shown.removeIf(dialog -> dialog.name.equals(name));
    }
}
