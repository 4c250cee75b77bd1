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

    /** The helpers' instance, under the name the offer handler reads. */
    public static final app.geo.GeoHelper helper = app.geo.GeoHelper.INSTANCE;

    /** Distance in metres between two fixes; 0 when either is not known (the offer handler hands a missing dropoff). */
    public static float distance(app.model.Event from, app.model.Event to) {
        if (from == null || to == null) return 0f;
        float[] result = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result);
        return result[0];
    }

    /** Where the geo helpers' trace lines go. */
    public static final app.logging.Logger2 LOGGER = app.logging.Logger2.forClass(GeoUtils.class);

    public static app.domain.LatLngSearchKey toLatLng(app.model.Event point) {
        return new app.domain.LatLngSearchKey(point.latitude, point.longitude);
    }

    public static app.model.Coordinates toCoordinates(app.model.Event point) {
        return new app.model.Coordinates(point.latitude, point.longitude);
    }
}
