package app.dialogs;

import styles.ButtonStyle;

/** A button of a screen's dialog: its label and how it looks. */
public final class DialogButton implements app.booking.ScreenActionType {
    public final String label;
    public final ButtonStyle style;

    public DialogButton(String label, ButtonStyle style) {
        this.label = label;
        this.style = style;
    }
}
