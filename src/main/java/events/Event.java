/*
 * Holds when a location event happened, in milliseconds, fixed once built.
 */
package events;

/** A location event. */
public final class Event {
    public final long timeMillis;

    public Event(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
