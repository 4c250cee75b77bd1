package reactive;

import model.WalletRequest;
import subjects.ResultSubject;

/** A wallet payment flow the session opened for a request, waiting on its outcome (a 3-D Secure page's). */
public final class PendingAction {
    public final WalletRequest request;
    public final ResultSubject outcome = new ResultSubject();

    public PendingAction(WalletRequest request) {
        this.request = request;
    }
}
