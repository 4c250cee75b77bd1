package app.analytics;

import app.analyticsstore.UserStore;

/** Tracks user records into its store. */
public final class UserTracker {
    public final UserStore store;

    public UserTracker(UserStore store) {
        this.store = store;
    }
}
