/*
 * Keeps the MessageHandlerRegistry given at construction in a final field.
 */
package app.events3;

import app.session.di.MessageHandlerRegistry;

public final class ConfigBusRef {

    public final MessageHandlerRegistry bus;

    public ConfigBusRef(MessageHandlerRegistry bus) {
        this.bus = bus;
    }
}
