/*
 * Stores the given MessageHandlerRegistry in a final field.
 */
package app.events3;

import app.session.di.MessageHandlerRegistry;

public final class ReceiptBusRef {

    public final MessageHandlerRegistry bus;

    public ReceiptBusRef(MessageHandlerRegistry bus) {
        this.bus = bus;
    }
}
