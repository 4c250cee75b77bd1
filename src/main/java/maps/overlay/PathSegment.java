/*
 * Holds the distance between two locations, as GeoUtils.distanceTo writes it into a one-element
 * array.
 */
package maps.overlay;

import geo.LocationQuery;

import geoutil.GeoUtils;

public final class PathSegment {
    public final float length;

    public PathSegment(LocationQuery a, LocationQuery a2) {
        float[] fArr = new float[1];
        GeoUtils.distanceTo(a, a2, fArr);
        this.length = (float) fArr[0];
    }
}
