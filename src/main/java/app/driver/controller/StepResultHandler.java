/*
 * Receives the documents step's outcome. Kind 0 treats the value as a DriverDocumentsScreen: when
 * submitted is true it sets the controller's direction to right-to-left and advances the step,
 * otherwise it sets left-to-right and goes back.
 */
package app.driver.controller;

import app.registration.DriverDocumentsScreen;

import app.session.TransitionType;

public final class StepResultHandler implements th.f_2 {
    public StepResultHandler(DriverStep driverStep, int i) {
        this.kind = i;
        this.step = driverStep;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0:
                DriverDocumentsScreen driverMainPresenter = (DriverDocumentsScreen) o;
                DriverStep step = this.step;
                step.getClass();
                boolean z = driverMainPresenter.submitted;
                DriverController driverController = step.controller;
                if (z) {
                    driverController.layoutDirection = TransitionType.RIGHT_TO_LEFT;
                    step.goNext();
                    return;
                } else {
                    driverController.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                    step.getNavigator().goBack();
                    return;
                }
            default:
                // Any kind other than 0 treats the value as a Throwable, logs it and goes back
                // left-to-right, so only errors may reach these kinds.
                Throwable th = (Throwable) o;
                DriverStep step2 = this.step;
                step2.logger.error("Error on DriverDocumentsController.", th);
                TransitionType layoutDirection = TransitionType.LEFT_TO_RIGHT;
                step2.controller.layoutDirection = layoutDirection;
                step2.getNavigator().goBack();
                return;
        }
    }

    private final int kind;
    private final DriverStep step;
}
