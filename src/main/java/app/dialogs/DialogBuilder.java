package app.dialogs;

import app.actionitems.ActionItem;
import app.actions.ActionLabel;
import app.actions.ButtonStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Supplier;

/** Builds a message dialog: its confirming button first, then the buttons added; flags is its style. */
public final class DialogBuilder {
    public String message;
    public int flags;
    private final ArrayList<ActionItem> actions = new ArrayList<>();

    public DialogBuilder(Supplier action, String text) {
        actions.add(new ActionItem(action, new ActionLabel(text, ButtonStyle.PRIMARY)));
    }

    public DialogBuilder addButton(Supplier action, String text) {
        actions.add(new ActionItem(action, new ActionLabel(text, ButtonStyle.SECONDARY)));
        return this;
    }

    public ChoiceOptions build() {
        return new ChoiceOptions(flags, null, message, Collections.unmodifiableList(new ArrayList<>(actions)), null);
    }
}
