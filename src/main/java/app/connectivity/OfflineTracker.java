package app.connectivity;

/** Tracks whether a client went offline with data not yet in sync. */
public final class OfflineTracker {
    public final State state = new State();

    public static final class State {
        public volatile boolean offline;
    }
}
