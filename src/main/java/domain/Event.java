package domain;

/**
 * One location fix as the health statistics see it: when it came, its accuracy in metres, and
 * whether it was flagged.
 */
public class Event {
    public final long timestamp;
    public final float value;
    public final boolean flagged;
    /** Where the fix is, in degrees; 0 when the fix came without a position. */
    public final double latitude;
    public final double longitude;

    public Event(long timestamp, float value, boolean flagged) {
        this(timestamp, value, flagged, 0.0, 0.0);
    }

    public Event(long timestamp, float value, boolean flagged, double latitude, double longitude) {
        this.timestamp = timestamp;
        this.value = value;
        this.flagged = flagged;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
