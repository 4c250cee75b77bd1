package app.dialogs;

import app.actionitems.ActionItem;

import java.util.List;

/** A built choice dialog: style, texts, its buttons in order and the cancel button (or null). */
public final class ChoiceOptions {
    public final int style;
    public final String title;
    public final String message;
    public final List<ActionItem> actions;
    public final ActionItem cancel;

    public ChoiceOptions(int style, String title, String message, List<ActionItem> actions, ActionItem cancel) {
        this.style = style;
        this.title = title;
        this.message = message;
        this.actions = actions;
        this.cancel = cancel;
    }
}
