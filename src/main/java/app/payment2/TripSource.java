package app.payment2;

/**
 * Where trips come from: the session store, the profile source, the enabled regions and the routes.
 * It is the session's orders as they change (the order source reads it as such).
 */
public final class TripSource extends FoundState {
    public final Object store;
    public final Object profile;
    public final Object regions;
    public final Object routes;

    public TripSource(Object store, Object profile, Object regions, Object routes) {
        this.store = store;
        this.profile = profile;
        this.regions = regions;
        this.routes = routes;
    }
}
