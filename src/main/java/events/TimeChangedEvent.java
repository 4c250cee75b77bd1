package events;

/** The device clock was changed; timeMillis is the new current time. */
public final class TimeChangedEvent {
    public final long timeMillis;

    public TimeChangedEvent(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
