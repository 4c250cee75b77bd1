/*
 * Task bound to a ConfigurableScreen: mode 0 clears the SHOW_PROGRESS state, and any other mode
 * closes the screen. The payment setup flow uses both to finish its status request.
 */
package app.driver.details;

import app.events.OnboardingEvent;
import handlers.Task;

public final class StepAction implements Task {
    public final int mode;
    public final ConfigurableScreen presenter;

    public StepAction(ConfigurableScreen presenter, int i) {
        this.mode = i;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.presenter.setState(OnboardingEvent.SHOW_PROGRESS, false);
                return;
            default:
                this.presenter.close();
                return;
        }
    }
}
