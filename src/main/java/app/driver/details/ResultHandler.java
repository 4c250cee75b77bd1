/*
 * Reacts to the value passed to accept according to the kind set at construction. Kind 0 reads the
 * value as a credit status, and any other kind ignores the value and sends online-state and
 * progress commands to the presenter.
 */
package app.driver.details;

import B7.CreditStatus;

import commands.MainCommand;

public final class ResultHandler implements th.f_2 {
    public final int kind;
    public final DriverMainPresenter presenter;

    public ResultHandler(DriverMainPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Every status other than NOT_ENOUGH_CREDIT returns without a dispatch.
                if (((CreditStatus) obj) == CreditStatus.NOT_ENOUGH_CREDIT) {
                    this.presenter.dispatch(MainCommand.SHOW_NOT_ENOUGH_CREDIT);
                    return;
                }
                return;
            default:
                this.presenter.dispatchValue(MainCommand.SET_DRIVER_ONLINE_STATE_ENABLED, Boolean.FALSE);
                this.presenter.dispatchValue(MainCommand.SHOW_PROGRESS, Boolean.TRUE);
                return;
        }
    }
}
