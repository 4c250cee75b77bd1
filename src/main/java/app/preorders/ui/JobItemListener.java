package app.preorders.ui;

import app.events4.OnlineSettingsAction;

/** A tap on a row of the pre-orders list opens its job (an order or an offer). */
public final class JobItemListener implements th.f_2 {
    public final PreordersScreenPresenter presenter;

    public JobItemListener(PreordersScreenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object job) {
        presenter.send(OnlineSettingsAction.SHOW_JOB_DETAILS, job);
    }
}
