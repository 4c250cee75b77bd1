package app.rides;

import app.ride.RideContext;

/** The rides of the current context. */
public final class RideRepository {
    public final RideContext context;

    public RideRepository(RideContext context) {
        this.context = context;
    }
}
