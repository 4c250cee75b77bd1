package app.state;

/** Whether a client's data is in sync with its backend. */
public final class SyncStatus {
    public final boolean synced;

    public SyncStatus(boolean synced) {
        this.synced = synced;
    }
}
