package app.callback;

import app.events3.DriverEventHandler;
import app.events3.OfferEventHandler;
import app.events3.OrderEventHandler;

import java.util.function.Consumer;

/**
 * A session event listener of the events3 handlers: kind 22 hands a driver event to the driver
 * responses, kind 23 an offer event to the offer responses, any other kind an order event to the
 * cancelled orders (created, updated and paid come by their own message ids).
 */
public final class CallbackAdapter implements Consumer {
    public final Object owner;
    public final int kind;

    public CallbackAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object payload) {
        switch (kind) {
            case 22:
                ((DriverEventHandler) owner).pendingResponses.e(payload);
                return;
            case 23:
                ((OfferEventHandler) owner).offerResponses.e(payload);
                return;
            default:
                ((OrderEventHandler) owner).orderCancelled.e(payload);
        }
    }
}
