package geoutil;

import android.location.Location;

import geo.Dimensions;
import geo.LocationQuery;
import geo.Viewport;

import java.util.Collection;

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

    /** The smallest box holding all the points; null for none. */
    public static Viewport boundsOf(Collection<LocationQuery> points) {
        Viewport box = null;
        for (LocationQuery p : points) {
            box = union(box, new Viewport(p, new Dimensions(0.0d, 0.0d)));
        }
        return box;
    }

    /** The box around a circle of the given radii in metres (north-south, east-west). */
    public static Viewport circleBounds(LocationQuery center, double latMetres, double lngMetres) {
        double dLat = latMetres / 111320.0d;
        double dLng = lngMetres / (111320.0d * Math.max(Math.cos(Math.toRadians(center.lat)), 1e-6d));
        return new Viewport(center, new Dimensions(2.0d * dLat, 2.0d * dLng));
    }

    public static LocationQuery maxCorner(Viewport box) {
        return new LocationQuery(box.center.lat + box.size.latSpan / 2.0d, box.center.lng + box.size.lngSpan / 2.0d);
    }

    public static LocationQuery minCorner(Viewport box) {
        return new LocationQuery(box.center.lat - box.size.latSpan / 2.0d, box.center.lng - box.size.lngSpan / 2.0d);
    }

    /** The centre of a box given its low corner and half its spans. */
    public static LocationQuery centerOf(double minLat, double minLng, double halfLat, double halfLng) {
        return new LocationQuery(minLat + halfLat, minLng + halfLng);
    }

    /** The box holding both; either may be null. */
    public static Viewport union(Viewport a, Viewport b) {
        if (a == null || b == null) {
            return a == null ? b : a;
        }
        LocationQuery aMin = minCorner(a), aMax = maxCorner(a), bMin = minCorner(b), bMax = maxCorner(b);
        double minLat = Math.min(aMin.lat, bMin.lat), minLng = Math.min(aMin.lng, bMin.lng);
        double maxLat = Math.max(aMax.lat, bMax.lat), maxLng = Math.max(aMax.lng, bMax.lng);
        return new Viewport(centerOf(minLat, minLng, (maxLat - minLat) / 2.0d, (maxLng - minLng) / 2.0d),
                new Dimensions(maxLat - minLat, maxLng - minLng));
    }
}
