package app.events3;

import app.session.di.MessageHandlerRegistry;

/**
 * Distinct wrapper type around a registry; bus is final.
 */
public final class TerminalBusRef {

    public final MessageHandlerRegistry bus;

    /** The backend calls made over the bus's client (its service set by whoever builds the client). */
    public final Client client = new Client();

    public static final class Client {
        public Service service;
    }

    /** The payout account endpoints. */
    public interface Service {
        /** The payout account's status (a StatusResponse). */
        app.rx.Binder execute(app.data.StatusRequest request);
    }

    public TerminalBusRef(MessageHandlerRegistry bus) {
        this.bus = bus;
    }
}
