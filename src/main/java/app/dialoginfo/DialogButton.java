package app.dialoginfo;

/** A button of a server dialog and the action it runs. */
public final class DialogButton {
    public final DialogAction action;

    public DialogButton(DialogAction action) {
        this.action = action;
    }
}
