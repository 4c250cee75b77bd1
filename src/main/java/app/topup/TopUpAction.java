package app.topup;

/**
 * Kind 0: a top up that ended without a result (its payment goes on outside the app) closes the
 * screen; kind 1: an attempt dropped with the screen leaves the confirm control unlocked.
 */
public final class TopUpAction implements io.reactivex.rxjava3.functions.Action {
    public final TopUpPresenter presenter;
    public final int kind;

    public TopUpAction(TopUpPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            presenter.close();
        } else {
            presenter.confirmLocked = false;
        }
    }
}
