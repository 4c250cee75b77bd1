package app.ui.factory;

import app.driver.controller.DriverStep;
import app.driver.controller.ProfileStep;
import app.session.TransitionType;
import app.steps.BaseStep;

/**
 * Runs when a step's screen closes. Kind 13 (company) and 15 (profile): the screen closed without
 * a pick, so the step goes back. Kind 14: the demo notice was seen, so the step moves on.
 */
public final class ActionRunner implements th.a_2 {
    public final Object target;
    public final int kind;

    public ActionRunner(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14:
                ((DriverStep) this.target).goNext();
                return;
            default:
                BaseStep step = this.kind == 15 ? (ProfileStep) this.target : (DriverStep) this.target;
                step.controller.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                step.getNavigator().goBack();
                return;
        }
    }
}
