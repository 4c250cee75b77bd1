package app.dialogs;

import app.actionitems.ActionItem;
import graphics.Icon;

import java.util.List;

/** A dialog of a screen model offering a choice of actions, with an action of its own apart (its dismissal). */
public final class SelectionDialog {
    public final catalog.IconRef icon;
    public final String title;
    public final String message;
    public final String hint;
    public final List<ActionItem> actions;
    public final ActionItem dismiss;

    public SelectionDialog(catalog.IconRef icon, String title, String message, String hint, List<ActionItem> actions, ActionItem dismiss) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.hint = hint;
        this.actions = actions;
        this.dismiss = dismiss;
    }
}
