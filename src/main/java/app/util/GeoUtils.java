package app.util;

import android.location.Location;

/**
 * Distances between locations.
 */
public final class GeoUtils {
    private GeoUtils() {
    }

    /** Distance in metres. */
    public static float distance(Location from, Location to) {
        return from.distanceTo(to);
    }
}
