package app.dialogs;

/** What a dialog's result carries besides the button pressed (the spec's extra, if any). */
public final class DialogExtras {
    public final Object extra;

    public DialogExtras(Object extra) {
        this.extra = extra;
    }
}
