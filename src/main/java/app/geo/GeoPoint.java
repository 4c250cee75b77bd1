package app.geo;

/** A position (degrees) and how accurate it is (metres). */
public final class GeoPoint {
    public final double latitude;
    public final double longitude;
    public final float accuracy;

    public GeoPoint(double latitude, double longitude, float accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }
}
