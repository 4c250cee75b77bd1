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

    @Override
    public final void onStart() {
        this.shownAt = System.currentTimeMillis();
        this.shown = true;
    }

    @Override
    public final boolean canReturn() {
        return false;
    }
}
