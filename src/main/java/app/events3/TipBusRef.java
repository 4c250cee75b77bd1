/*
 * Keeps the given MessageHandlerRegistry in a final field.
 */
package app.events3;

import app.session.di.MessageHandlerRegistry;

public final class TipBusRef {

    public final MessageHandlerRegistry bus;

    public TipBusRef(MessageHandlerRegistry bus) {
        this.bus = bus;
    }
}
