package app.dialoginfo;

/** What a server dialog's button does: its label and the id the server knows it by. */
public final class DialogAction {
    public final String id;
    public final String label;

    public DialogAction(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
