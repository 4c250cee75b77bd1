package app.ride.core;

import app.ride.RideContext;

/** The formats of the ride's data, for its context's locale. */
public final class DataProvider {
    public final RideContext context;

    public DataProvider(RideContext context) {
        this.context = context;
    }
}
