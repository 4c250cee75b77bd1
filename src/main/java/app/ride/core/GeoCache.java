package app.ride.core;

import app.ride.RideContext;

/** The places already looked up, for its context's region. */
public final class GeoCache {
    public final RideContext context;

    public GeoCache(RideContext context) {
        this.context = context;
    }
}
