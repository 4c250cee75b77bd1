/*
 * Creates two Qh.h_2 fields and stores the bus, then registers this object on it twice. The first
 * is a MappingFunction with 22 under code 402, and the second a CallbackAdapter with 23 for
 * ServiceType.OFFER.
 */
package app.events3;

import app.callback.CallbackAdapter;
import app.data.ServiceType;
import app.ride.state.MappingFunction;
import app.session.di.MessageHandlerRegistry;

public final class OfferEventHandler {

    public final Qh.h_2 offerRequests;

    public final Qh.h_2 offerResponses;

    public OfferEventHandler(MessageHandlerRegistry bus) {
        offerRequests = new Qh.h_2();
        offerResponses = new Qh.h_2();

        this.bus = bus;

        bus.registerHandler(402, new MappingFunction(this, 22));

        bus.addListener(ServiceType.OFFER, new CallbackAdapter(this, 23));
    }

    public final MessageHandlerRegistry bus;
}
