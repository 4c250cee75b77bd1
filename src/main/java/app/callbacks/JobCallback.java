package app.callbacks;

import app.driver.details.PreordersPresenter;
import app.rx.bridge.SingletonHolder;

/** Kind 13: once a pre-order's screen was opened, the pre-orders list loads its jobs again. */
public final class JobCallback implements th.a_2 {
    public final int kind;
    public final PreordersPresenter presenter;
    public final Object job;

    public JobCallback(int kind, PreordersPresenter presenter, Object job) {
        this.kind = kind;
        this.presenter = presenter;
        this.job = job;
    }

    @Override
    public void run() {
        presenter.progressSubject.e(SingletonHolder.INSTANCE);
    }
}
