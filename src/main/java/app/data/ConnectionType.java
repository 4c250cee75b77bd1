package app.data;

/**
 * The driver's work state as the dispatch server keeps it.
 */
public enum ConnectionType {
    OFFLINE,
    ONLINE,
    BUSY,
    BUSY_AVAILABLE_FOR_JOB
}
