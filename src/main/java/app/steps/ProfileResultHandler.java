/*
 * Feeds the profile screen's answer to its ProfileStep: a picked profile goes to selectProfile as
 * an id, and a failure is logged before the navigator steps back.
 */
package app.steps;

import app.data.ProfileEntry;
import app.data.ProfileId;
import app.driver.controller.ProfileStep;
import app.session.TransitionType;

/** Kind 0 takes the profile picked on the profile screen; any other kind the screen's error. */
public final class ProfileResultHandler implements th.f_2 {
    public final ProfileStep step;
    public final int kind;

    public ProfileResultHandler(ProfileStep step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        if (this.kind == 0) {
            if (o instanceof app.screens.ProfileSelectScreen) {
                o = ((app.screens.ProfileSelectScreen) o).picked;
            }
            // A ProfileEntry gives its id; any other value is cast to ProfileId, so another type
            // throws ClassCastException and null passes on as null.
            this.step.selectProfile(o instanceof ProfileEntry ? ((ProfileEntry) o).id : (ProfileId) o);
            return;
        }
        this.step.logger.error("Error on SelectProfileController.", (Throwable) o);
        this.step.controller.layoutDirection = TransitionType.LEFT_TO_RIGHT;
        this.step.getNavigator().goBack();
    }
}
