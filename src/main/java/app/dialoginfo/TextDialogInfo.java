package app.dialoginfo;

/** A dialog of a text and its buttons. */
public final class TextDialogInfo extends DialogInfo {
    public String body;
}
