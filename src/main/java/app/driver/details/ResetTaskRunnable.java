/*
 * Kind 0 clears the owner's loadTask and recomputes the progress and no-orders indicators as idle.
 * Any other kind sets generation to 0, which stops paging, because paging needs a generation above
 * zero.
 */
package app.driver.details;

public final class ResetTaskRunnable implements th.a_2 {
    public final int kind;
    public final TransactionsPresenter owner;

    public ResetTaskRunnable(TransactionsPresenter owner_, int kind) {
        this.kind = kind;
        owner = owner_;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.loadTask = null;
                owner.updateProgress();
                owner.updateNoOrdersMessage();
                break;
            default:
                owner.generation = 0L;
        }
    }
}
