package app.ride.core;

import app.ride.RideContext;

/** The tracking of the ride, for its context. */
public final class Tracker {
    public final RideContext context;

    public Tracker(RideContext context) {
        this.context = context;
    }
}
