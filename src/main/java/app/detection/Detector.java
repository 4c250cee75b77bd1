package app.detection;

import app.ride.RideContext;

/** Describes numbers in words of the ride context's locale. */
public final class Detector {
    public final RideContext context;

    public Detector(RideContext context) {
        this.context = context;
    }
}
