package app.analytics;

import app.analyticsstore.SessionStore;

/** Tracks session records into its store. */
public final class SessionTracker {
    public final SessionStore store;

    public SessionTracker(SessionStore store) {
        this.store = store;
    }
}
