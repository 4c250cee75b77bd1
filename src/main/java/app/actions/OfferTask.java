package app.actions;

import app.domain.Offer;
import app.ui.factory.ActionRunner;
import app.ui.factory.FlagSupplier;

import java.util.function.Supplier;

/**
 * Kind 0: makes the screen of a pre-order offer opened from the pre-orders list: the see-later
 * offer screen, with its see-later control compact (the driver already chose to see it later).
 */
public final class OfferTask implements Supplier {
    public final ActionRunner runner;
    public final Offer offer;
    public final int kind;

    public OfferTask(ActionRunner runner, Offer offer, int kind) {
        this.runner = runner;
        this.offer = offer;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new FlagSupplier(runner, offer, 0).get();
    }
}
