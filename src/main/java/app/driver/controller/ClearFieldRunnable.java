/*
 * Runs one of two actions chosen by kind. Kind 0 treats the target as a DriverStep, sets its
 * controller's direction to left-to-right and navigates back. Every other kind clears a
 * BalanceCalculator's value.
 */
package app.driver.controller;

import app.balance.BalanceCalculator;

import app.session.TransitionType;

public final class ClearFieldRunnable implements th.a_2 {
    public ClearFieldRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TransitionType direction = TransitionType.LEFT_TO_RIGHT;
                DriverStep driverStep = (DriverStep) this.target;
                driverStep.controller.layoutDirection = direction;
                driverStep.getNavigator().goBack();
                return;
            // Any kind other than 0 lands here, so the target must then be a BalanceCalculator or
            // the cast throws.
            default:
                ((BalanceCalculator) this.target).value = null;
                return;
        }
    }

    private final int kind;
    private final Object target;
}
