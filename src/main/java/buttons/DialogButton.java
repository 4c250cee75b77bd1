package buttons;

import styles.ButtonText;

import java.util.function.Supplier;

/** A dialog's button: its text, and the result it gives when pressed. */
public final class DialogButton {
    public final Supplier result;
    public final ButtonText text;

    public DialogButton(Supplier result, ButtonText text) {
        this.result = result;
        this.text = text;
    }
}
