package app.model;

/** A location fix of the device: where, how precise (metres) and when (ms). */
public final class Event {
    public final double latitude;
    public final double longitude;
    public float accuracy;
    public final long time;

    public Event(double latitude, double longitude, float accuracy, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.time = time;
    }

    /** Where the fix came from, when known. */
    public app.domain.LocationSource locationSource;

    /** A fix whose precision is not known (0). */
    public Event(double latitude, double longitude, Long time) {
        this(latitude, longitude, 0.0F, time != null ? time : 0L);
    }

    public Event copy() {
        return new Event(latitude, longitude, accuracy, time);
    }
}
