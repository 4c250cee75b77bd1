/*
 * Holds one MessageHandlerRegistry in a final field.
 */
package app.events3;

import app.session.di.MessageHandlerRegistry;

public final class ScanBusRef {

    public final MessageHandlerRegistry bus;

    public ScanBusRef(MessageHandlerRegistry bus) {
        this.bus = bus;
    }
}
