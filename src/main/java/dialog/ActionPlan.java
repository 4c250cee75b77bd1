package dialog;

import dialogs.Alert;

/** A dialog of buttons that PlanBuilder made, shown as its alert. */
public final class ActionPlan {
    public final Alert alert;

    public ActionPlan(Alert alert) {
        this.alert = alert;
    }
}
