package app.analytics;

import app.connection.ConnectionFactory;

/** An analytics session over a connection the factory makes on first use. */
public final class ConnectionSession {
    public final ConnectionFactory factory;
    private Object connection;

    public ConnectionSession(ConnectionFactory factory) {
        this.factory = factory;
    }
}
