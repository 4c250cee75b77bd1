/*
 * Creates its handlers field, then registers a MappingFunction built with itself and 18 under code
 * 1290.
 */
package app.events3;

import app.ride.state.MappingFunction;
import app.session.di.MessageHandlerRegistry;

public final class SessionEventHandler {

    public final Qh.h_2 handlers;

    public SessionEventHandler(MessageHandlerRegistry registry) {
        handlers = new Qh.h_2();
        registry.registerHandler(1290, new MappingFunction(this, 18));
    }
}
