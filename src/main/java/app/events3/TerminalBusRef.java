package app.events3;

import app.session.di.MessageHandlerRegistry;

/**
 * Distinct wrapper type around a registry; bus is final.
 */
public final class TerminalBusRef {

    public final MessageHandlerRegistry bus;

    public TerminalBusRef(MessageHandlerRegistry bus) {
        this.bus = bus;
    }
}
