package geo;

/** A weighted place the map layer fits into view; weight is the radius kept around it. */
public final class LocationPoint {
    public final double lat;
    public final double lng;
    public final Float weight;

    public LocationPoint(double lat, double lng, Float weight) {
        this.lat = lat;
        this.lng = lng;
        this.weight = weight;
    }
}
