package app.session;

/** Marks what a session listener is handed as a state. */
public interface SessionState {
    /** The last synced snapshot, if the state keeps one. */
    default app.sync.Snapshot getSnapshot() {
        return null;
    }
}
