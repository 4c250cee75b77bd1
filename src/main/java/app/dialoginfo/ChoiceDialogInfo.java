package app.dialoginfo;

/** A dialog of choices: a text, one button per choice, an optional dismiss button and a footer button. */
public final class ChoiceDialogInfo extends DialogInfo {
    public String body;
    public DialogButton dismissButton;
    public DialogButton footerButton;
}
