package app.work4;

import app.context.AppContext;
import app.model.OfferDetails;

/** Listens to an order for its state, with the offer's details. */
public class OrderListener {
    public final OrderState state;
    public final AppContext store;
    public final OfferDetails offer;

    public OrderListener(OrderState state, AppContext store, OfferDetails offer) {
        this.state = state;
        this.store = store;
        this.offer = offer;
    }
}
