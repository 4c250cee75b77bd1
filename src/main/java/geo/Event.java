package geo;

/** A marker's place on the map at one moment: where it is, how it is turned and how opaque. */
public final class Event {
    public final double lat;
    public final double lng;
    public final float rotation;
    public final float opacity;

    public Event(double lat, double lng, float rotation, float opacity) {
        this.lat = lat;
        this.lng = lng;
        this.rotation = rotation;
        this.opacity = opacity;
    }
}
