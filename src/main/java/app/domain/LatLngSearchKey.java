package app.domain;

/** A map position (degrees), as tracked positions and places keep it. */
public final class LatLngSearchKey {
    public final double latitude;
    public final double longitude;

    public LatLngSearchKey(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
