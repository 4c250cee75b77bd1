package app.steps;

import app.driver.controller.DriverController;
import app.profile.ProfileMode;
import app.profile.ProfileSelection;

/** A profile in demo mode passes here; its demo page is the demo-mode step's (DriverStep kind 1) further on. */
public final class DemoStep extends BaseStep {
    public DemoStep(DriverController controller) {
        super(controller);
    }

    @Override
    public final String getStepName() {
        return "DemoStep";
    }

    @Override
    public final boolean shouldSkip() {
        ProfileSelection selection = (ProfileSelection) this.controller.getSessionManager().driverInfo;
        return selection == null || selection.mode != ProfileMode.DEMO;
    }

    @Override
    public final void load() {
        goNext();
    }
}
