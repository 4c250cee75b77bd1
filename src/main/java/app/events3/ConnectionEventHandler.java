/*
 * Creates its handlers field, then registers a MappingFunction built from itself and 20 under code
 * 1279. The field is assigned first so it is set before this object is handed to the registry.
 */
package app.events3;

import app.ride.state.MappingFunction;
import app.session.di.MessageHandlerRegistry;

public final class ConnectionEventHandler {

    public final Qh.h_2 handlers;

    public ConnectionEventHandler(MessageHandlerRegistry registry) {
        handlers = new Qh.h_2();
        registry.registerHandler(1279, new MappingFunction(this, 20));
    }
}
