/*
 * Holds a MessageHandlerRegistry reference in a final field.
 */
package app.events3;

import app.session.di.MessageHandlerRegistry;

public final class ReaderBusRef {

    public final MessageHandlerRegistry bus;

    public ReaderBusRef(MessageHandlerRegistry bus) {
        this.bus = bus;
    }
}
