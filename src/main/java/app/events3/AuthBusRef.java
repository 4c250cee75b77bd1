/*
 * Holds one MessageHandlerRegistry in a final field.
 */
package app.events3;

import app.session.di.MessageHandlerRegistry;

public final class AuthBusRef {

    public final MessageHandlerRegistry bus;

    public AuthBusRef(MessageHandlerRegistry bus) {
        this.bus = bus;
    }
}
