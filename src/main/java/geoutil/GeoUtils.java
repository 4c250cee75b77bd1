package geoutil;

import android.location.Location;

import geo.LocationQuery;

/** Distances between the overlay layer's points. */
public final class GeoUtils {
    private GeoUtils() {
    }

    /** Writes the distance in metres between the two points into results[0] (and bearings after it, if room). */
    public static void distanceTo(LocationQuery from, LocationQuery to, float[] results) {
        Location.distanceBetween(from.lat, from.lng, to.lat, to.lng, results);
    }

    /** The event's place; null for no event. */
    public static LocationQuery toLocation(geo.Event event) {
        return event == null ? null : new LocationQuery(event.lat, event.lng);
    }
}
