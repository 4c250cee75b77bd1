package util;

import domain.Event;

/** Distances between positions on the earth. */
public final class Geo {
    private Geo() {
    }

    /** The straight-line distance in metres between two positions. */
    public static float distanceBetween(Event from, Event to) {
        float[] result = new float[1];
        android.location.Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result);
        return result[0];
    }
}
