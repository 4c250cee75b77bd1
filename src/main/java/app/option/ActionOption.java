package app.option;

import app.text.StyledText;

import java.util.function.Supplier;

/** One choice of a dialog: its label, and what builds the event sent when it is chosen. */
public final class ActionOption {
    public final Supplier action;
    public final StyledText label;

    public ActionOption(Supplier action, StyledText label) {
        this.action = action;
        this.label = label;
    }
}
