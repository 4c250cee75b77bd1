package app.actions;

import app.domain.Offer;
import app.preorders.ui.PreorderScreen;
import app.ui.factory.ActionRunner;

import java.util.function.Supplier;

/** Kind 0: makes the screen of a pre-order offer. */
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
        return new PreorderScreen(runner.appContext, offer);
    }
}
