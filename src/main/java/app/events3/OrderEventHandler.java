/*
 * Creates four Qh.h_2 fields and wires the bus to them. Codes 403, 602 and 250 go to
 * EventDispatcher kinds 0, 1 and 2, which feed orderCreated, orderUpdated and orderPaid. A
 * CallbackAdapter with 24 is added for ServiceType.ORDER.
 */
package app.events3;

import app.callback.CallbackAdapter;
import app.data.ServiceType;
import app.session.di.MessageHandlerRegistry;

public final class OrderEventHandler {

    public final Qh.h_2 orderCreated;

    public final Qh.h_2 orderUpdated;

    public final Qh.h_2 orderCancelled;

    public final Qh.h_2 orderPaid;

    public final MessageHandlerRegistry bus;

    public OrderEventHandler(MessageHandlerRegistry bus) {
        this.orderCreated = new Qh.h_2();
        this.orderUpdated = new Qh.h_2();
        this.orderCancelled = new Qh.h_2();
        this.orderPaid = new Qh.h_2();

        this.bus = bus;

        // All four fields exist before any dispatcher is registered, because each dispatcher reads
        // them through this object when applied.
        bus.registerHandler(403, new EventDispatcher(this, 0));
        bus.registerHandler(602, new EventDispatcher(this, 1));
        bus.addListener(ServiceType.ORDER, new CallbackAdapter(this, 24));
        bus.registerHandler(250, new EventDispatcher(this, 2));
    }
}
