package connection;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What the link's listeners see: whether a server is connected, whether the last dial round
 * failed, the delay before the next dial, and the listeners themselves.
 */
public final class ConnectionState {
    public final CopyOnWriteArrayList<ConnectionListener> listeners = new CopyOnWriteArrayList<>();
    public final FailureReporter reporter;
    public boolean connected;
    public boolean failed;
    public long nextDialDelay;

    public ConnectionState(FailureReporter reporter) {
        this.reporter = reporter;
    }

    /** Counts link failures by code (3: a dial round ended with no server). */
    public interface FailureReporter {
        void report(int code);
    }
}
