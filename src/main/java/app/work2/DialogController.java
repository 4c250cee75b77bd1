package app.work2;

import android.content.res.Resources;

import app.dialogs.DialogButton;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import styles.ButtonStyle;

/**
 * The dialogs a screen has asked for and not yet had answered, oldest first; once shown on an activity (showOn), each
 * is put up there.
 */
public class DialogController {
    /** The plain OK button. */
    public final Object defaultButton = new DialogButton(Resources.getSystem().getString(android.R.string.ok), ButtonStyle.PRIMARY);
    public final List<DialogSpec> shown = new ArrayList<>();
    private controls.DialogHost host;
    private BiConsumer<DialogSpec, DialogButton> answers;

    public void show(DialogSpec dialog) {
        shown.add(dialog);
        if (host != null) put(dialog);
    }

    /** Puts the dialogs up on the activity, those asked for already first; a button tapped goes to answers with its dialog. */
    public void showOn(android.content.Context context, BiConsumer<DialogSpec, DialogButton> answers) {
        host = new controls.DialogHost();
        host.bind(context);
        this.answers = answers;
        new ArrayList<>(shown).forEach(this::put);
    }

    /** The dialog's title, message and buttons; a tap closes it and hands its button on (the host hears no result). */
    private void put(DialogSpec dialog) {
        List<dialogs.Alert.Choice> choices = new ArrayList<>();
        for (Object button : dialog.buttons) {
            choices.add(new dialogs.Alert.Choice(() -> { answers.accept(dialog, (DialogButton) button); return null; }, ((DialogButton) button).label));
        }
        host.show(new dialogs.Alert(0, null, dialog.title, dialog.message, null, choices, List.of(), null));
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
