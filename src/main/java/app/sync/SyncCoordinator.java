package app.sync;

/** Syncs the session: from its last snapshot when it has one, else in full. */
public abstract class SyncCoordinator {
    public Object state;
    public Object handler;

    /** A full sync. */
    public abstract qh.a_2 sync();
}
