package app.steps;

import app.driver.controller.DriverController;

/** Holds the flow while the account's activation status is not known yet. */
public final class ProgressStep extends BaseStep {
    public ProgressStep(DriverController controller) {
        super(controller);
    }

    @Override
    public final String getStepName() {
        return "ProgressStep";
    }

    @Override
    public final boolean shouldSkip() {
        return this.controller.getSessionManager().activationStatus != null;
    }

    @Override
    public final boolean canReturn() {
        return false;
    }
}
