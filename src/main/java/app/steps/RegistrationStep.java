package app.steps;

import app.data.ActivationStatus;
import app.driver.controller.DriverController;
import app.registration.DriverSession;

/**
 * Starts a registration for an account that is not activated yet: the registration screens (vehicle
 * info, documents, success) are then walked before the driver gets in.
 */
public final class RegistrationStep extends BaseStep {
    public RegistrationStep(DriverController controller) {
        super(controller);
    }

    @Override
    public final String getStepName() {
        return "RegistrationStep";
    }

    @Override
    public final boolean shouldSkip() {
        DriverSession session = this.controller.getSessionManager();
        return getSession().currentUser == null || session.activationStatus != ActivationStatus.NOT_ACTIVATED;
    }

    @Override
    public final void load() {
        this.controller.isRunning = false;
        goNext();
    }

    @Override
    public final boolean canReturn() {
        return false;
    }
}
