package domain;

/**
 * One location fix as the health statistics see it: when it came, its accuracy in metres, and
 * whether it was flagged.
 */
public final class Event {
    public final long timestamp;
    public final float value;
    public final boolean flagged;

    public Event(long timestamp, float value, boolean flagged) {
        this.timestamp = timestamp;
        this.value = value;
        this.flagged = flagged;
    }
}
