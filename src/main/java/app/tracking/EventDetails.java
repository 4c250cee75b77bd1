package app.tracking;

/** The details of a tracked event: a key and its value. */
public final class EventDetails {
    public final String key;
    public final Object value;

    public EventDetails(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
