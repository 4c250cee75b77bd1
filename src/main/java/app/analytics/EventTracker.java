package app.analytics;

import app.analyticsstore.EventStore;

/** Tracks event records into its store. */
public final class EventTracker {
    public final EventStore store;

    public EventTracker(EventStore store) {
        this.store = store;
    }
}
