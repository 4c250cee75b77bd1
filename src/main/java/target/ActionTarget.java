package target;

import app.actionitems.ActionItem;
import app.actions.ActionLabel;

import java.util.function.Supplier;

/** A dialog's action (ActionItem): what it gives back when chosen, and its label. */
public final class ActionTarget extends ActionItem {
    public ActionTarget(Supplier action, ActionLabel label) {
        super(action, label);
    }
}
