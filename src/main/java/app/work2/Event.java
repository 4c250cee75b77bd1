package app.work2;

/** An event a screen's presenter sends to its view: what happened, and its value if any. */
public class Event {
    public final Enum<?> type;
    public final Object value;

    public Event(Enum<?> type, Object value) {
        this.type = type;
        this.value = value;
    }
}
