package app.driver.details;

import java.util.List;

import viewstate.TransactionsStateKey;

/** The transaction history's callbacks: kind 0 shows progress when a page load starts, kind 1 shows the transactions that came. */
public final class TransactionsConsumer implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final TransactionsPresenter presenter;
    public final int kind;

    public TransactionsConsumer(TransactionsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            presenter.postState(TransactionsStateKey.SHOW_PROGRESS, Boolean.TRUE);
        } else {
            presenter.showTransactions((List) value);
        }
    }
}
