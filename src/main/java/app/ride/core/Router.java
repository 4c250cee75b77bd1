package app.ride.core;

import app.ride.RideContext;

/** The routes of the ride, for its context's region. */
public final class Router {
    public final RideContext context;

    public Router(RideContext context) {
        this.context = context;
    }
}
