/*
 * Callback whose kind picks the reaction to a received value: kind 0 casts it, ignores it and asks
 * the presenter to show progress; any other kind treats the value as a List and passes it to
 * showTransactions.
 */
package app.driver.details;

import app.events.JobListEvent;

import java.util.List;

public final class ProgressOrListConsumer implements th.f_2 {
    public final int kind;
    public final TransactionsPresenter presenter;

    public ProgressOrListConsumer(TransactionsPresenter transactionsPresenter, int i) {
        this.kind = i;
        this.presenter = transactionsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                rh.c_2 disposable = (rh.c_2) obj;
                this.presenter.sendEvent(JobListEvent.SHOW_PROGRESS, true);
                return;
            default:
                this.presenter.showTransactions((List) obj);
                return;
        }
    }
}
