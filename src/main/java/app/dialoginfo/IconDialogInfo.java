package app.dialoginfo;

/** A dialog with an image (icon is its source), a text, a message and an optional close button. */
public final class IconDialogInfo extends DialogInfo {
    public Object icon;
    public String body;
    public String message;
    public DialogButton closeButton;
}
