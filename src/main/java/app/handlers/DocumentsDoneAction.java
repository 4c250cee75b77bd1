package app.handlers;

import app.driver.controller.DriverStep;
import app.session.TransitionType;

/** Kind 29: the documents screen closed without a result, so the step goes back. */
public final class DocumentsDoneAction implements th.a_2 {
    public final DriverStep step;
    public final int kind;

    public DocumentsDoneAction(DriverStep step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.step.controller.layoutDirection = TransitionType.LEFT_TO_RIGHT;
        this.step.getNavigator().goBack();
    }
}
