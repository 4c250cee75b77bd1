/*
 * Feeds the company screen's answer back into the step's flow, setting the layout direction before
 * moving: forward after storing the company, backward after logging a failure.
 */
package app.steps;

import app.driver.controller.DriverStep;
import app.session.TransitionType;

/** Kind 0 takes the company picked on the company screen; any other kind the screen's error. */
public final class CompanyResultHandler implements th.f_2 {
    public final DriverStep step;
    public final int kind;

    public CompanyResultHandler(DriverStep step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        if (this.kind == 0) {
            // A CompaniesScreen answer is unwrapped to its picked company; any other value is
            // stored as given.
            this.step.controller.getSessionManager().company = o instanceof app.work2.CompaniesScreen ? ((app.work2.CompaniesScreen) o).picked : o;
            this.step.controller.layoutDirection = TransitionType.RIGHT_TO_LEFT;
            this.step.goNext();
            return;
        }
        this.step.logger.error("Error on SelectCompanyController.", (Throwable) o);
        this.step.controller.layoutDirection = TransitionType.LEFT_TO_RIGHT;
        // Reopens the last done, returnable step before this one, or finishes the controller when
        // none is left.
        this.step.getNavigator().goBack();
    }
}
