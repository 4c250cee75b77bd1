package offeractions;

import payouts.PayoutStore;

/** Runs once the offer on screen is gone (kind 4): the next order is shown in its place, animated. */
public final class OfferReplaceAction implements Runnable {
    public final int kind;
    public final PayoutStore store;
    public final Object order;

    public OfferReplaceAction(int kind, PayoutStore store, Object order) {
        this.kind = kind;
        this.store = store;
        this.order = order;
    }

    @Override
    public void run() {
        store.show(order, true);
    }
}
