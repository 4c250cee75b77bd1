package app.sync;

/** A synced copy of the session's data and when it was taken (ms; 0 when never). */
public class Snapshot {
    public final long timestamp;
    public final Object data;

    public Snapshot(long timestamp, Object data) {
        this.timestamp = timestamp;
        this.data = data;
    }
}
