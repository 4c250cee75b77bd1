/*
 * A step with no screen that holds the flow until the driver's profile info arrives.
 */
package app.steps;

import app.driver.controller.DriverController;
import app.registration.DriverSession;

/** Waits until the picked profile says which documents it asks for. */
public final class DocumentsCheckStep extends BaseStep {
    public DocumentsCheckStep(DriverController controller) {
        super(controller);
    }

    @Override
    public final String getStepName() {
        return "DocumentsCheckStep";
    }

    @Override
    public final boolean shouldSkip() {
        DriverSession session = this.controller.getSessionManager();
        // Skipped with no signed-in user or once driverInfo is set; SessionUpdateConsumer kind 1
        // sets it and makes the flow look again.
        return getSession().currentUser == null || session.driverInfo != null;
    }

    @Override
    public final boolean canReturn() {
        return false;
    }
}
