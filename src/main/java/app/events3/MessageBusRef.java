/*
 * Wraps the session's message handler registry in a type of its own, held as bus.
 */
package app.events3;

import app.session.di.MessageHandlerRegistry;

public final class MessageBusRef {

    public final MessageHandlerRegistry bus;

    public MessageBusRef(MessageHandlerRegistry bus) {
        this.bus = bus;
    }
}
