/*
 * Builds two Qh.h_2 fields and a logger scoped to this class, and stores the bus. It then
 * registers a MappingFunction with 21 under code 411 and a CallbackAdapter with 22 for
 * ServiceType.DRIVER, each built around this object.
 */
package app.events3;

import app.callback.CallbackAdapter;
import app.data.ServiceType;
import app.logging.Logger2;
import app.ride.state.MappingFunction;
import app.session.di.MessageHandlerRegistry;

public final class DriverEventHandler {

    public final MessageHandlerRegistry bus;

    public final Logger2 log = Logger2.forClass(DriverEventHandler.class);
    public final Qh.h_2 pendingRequests;
    public final Qh.h_2 pendingResponses;

    public DriverEventHandler(MessageHandlerRegistry bus) {
        // The fields are assigned before this object is passed to the bus, so they are already set
        // when the bus receives it.
        this.pendingRequests = new Qh.h_2();
        this.pendingResponses = new Qh.h_2();

        this.bus = bus;
        bus.registerHandler(411, new MappingFunction(this, 21));
        bus.addListener(ServiceType.DRIVER, new CallbackAdapter(this, 22));
    }
}
