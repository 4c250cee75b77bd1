package publishing;

import java.io.Closeable;

/** Publishes events over a connection until it is closed. */
public final class EventPublisher {
    public Closeable connection;

    public EventPublisher(Closeable connection) {
        this.connection = connection;
    }
}
