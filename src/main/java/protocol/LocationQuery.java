package protocol;

/** A point to look an address up for. */
public final class LocationQuery {
    public final double latitude;
    public final double longitude;

    public LocationQuery(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
