package app.dialogs;

import app.actionitems.ActionItem;
import app.actions.ActionLabel;
import styles.ButtonStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Builds a dialog with a text input: its message, the input's type flags, the confirming button
 * (whose event onInput makes of the typed text) and the other buttons added.
 */
public final class DialogBuilder {
    public final Function onInput;
    public final String confirmText;
    public String message;
    public int flags;
    private final ArrayList<ActionItem> buttons = new ArrayList<>();

    public DialogBuilder(Function onInput, String confirmText) {
        this.onInput = onInput;
        this.confirmText = confirmText;
    }

    public DialogBuilder addButton(Supplier action, String text) {
        buttons.add(new ActionItem(action, new ActionLabel(text, ButtonStyle.SECONDARY)));
        return this;
    }

    public Input build() {
        return new Input(message, flags, onInput, confirmText, Collections.unmodifiableList(new ArrayList<>(buttons)));
    }

    /** The built dialog. */
    public static final class Input {
        public final String message;
        public final int flags;
        public final Function onInput;
        public final String confirmText;
        public final List<ActionItem> buttons;

        public Input(String message, int flags, Function onInput, String confirmText, List<ActionItem> buttons) {
            this.message = message;
            this.flags = flags;
            this.onInput = onInput;
            this.confirmText = confirmText;
            this.buttons = buttons;
        }
    }
}
