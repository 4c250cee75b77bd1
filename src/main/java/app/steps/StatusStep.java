package app.steps;

import app.data.ActivationStatus;
import app.driver.controller.DriverController;

/** Holds a blocked account here: the flow goes on only once the status changes. */
public final class StatusStep extends BaseStep {
    public long shownAt;
    public boolean shown;
    /** Where the step's trace lines go: its controller. */
    public final DriverController tracer;

    public StatusStep(DriverController controller) {
        super(controller);
        this.tracer = controller;
    }

    @Override
    public final String getStepName() {
        return "StatusStep";
    }

    @Override
    public final boolean shouldSkip() {
        return this.controller.getSessionManager().activationStatus != ActivationStatus.BLOCKED;
    }

    /**
     * Opens the sign-in status page (TaskConsumer kind 26, "showSignInStatusPage", which records when it
     * was shown); no first-commit code makes a screen for the page, and its close moves nothing.
     */
    @Override
    public final void load() {
        if (isActive()) {
            requestSingle(() -> null, new app.map.TaskConsumer(this, 26));
        }
    }

    @Override
    public final boolean canReturn() {
        return false;
    }
}
