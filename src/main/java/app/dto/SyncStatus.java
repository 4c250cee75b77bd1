package app.dto;

/** Whether the profile is in sync with the backend. */
public final class SyncStatus {
    public final boolean isSynced;

    public SyncStatus(boolean isSynced) {
        this.isSynced = isSynced;
    }
}
