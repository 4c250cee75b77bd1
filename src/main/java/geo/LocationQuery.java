package geo;

/** A point on the map of the overlay layer, latitude and longitude in degrees. */
public final class LocationQuery {
    public final Double lat;
    public final Double lng;

    public LocationQuery(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
