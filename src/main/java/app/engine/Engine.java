package app.engine;

import app.ride.RideContext;

/** The texts of the ride's screens, for its context's locale. */
public final class Engine extends app.strings.Engine {
    public final RideContext context;

    public Engine(RideContext context) {
        this.context = context;
    }
}
