package app.state;

/** Whether a client is connected to its backend. */
public enum ConnectionState {
    UNKNOWN,
    ONLINE,
    OFFLINE
}
