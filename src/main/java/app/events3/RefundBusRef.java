/*
 * Keeps one MessageHandlerRegistry, set once at construction.
 */
package app.events3;

import app.session.di.MessageHandlerRegistry;

public final class RefundBusRef {

    public final MessageHandlerRegistry bus;

    public RefundBusRef(MessageHandlerRegistry bus) {
        this.bus = bus;
    }
}
