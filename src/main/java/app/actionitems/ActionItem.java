package app.actionitems;

import app.actions.ActionLabel;

import java.util.function.Supplier;

/** A dialog button: its label, and what builds the event it sends when pressed. */
public class ActionItem {
    public final Supplier action;
    public final ActionLabel label;

    public ActionItem(Supplier action, ActionLabel label) {
        this.action = action;
        this.label = label;
    }
}
