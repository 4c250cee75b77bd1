package app.model;

/** A location fix of the device: where, how precise (metres) and when (ms); the same fix as domain.Event (the taximeter's). */
public final class Event extends domain.Event {
    public float accuracy;
    public final long time;

    public Event(double latitude, double longitude, float accuracy, long time) {
        super(time, accuracy, false, latitude, longitude);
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
