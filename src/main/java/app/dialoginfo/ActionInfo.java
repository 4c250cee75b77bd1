package app.dialoginfo;

/** A dialog of a text and one button. */
public final class ActionInfo extends DialogInfo {
    public String body;
    public DialogButton button;
}
