package app.model;

/** An analytics event as it is sent: its name and parameters. */
public final class EventPayload {
    public final String name;
    public final java.util.Map<String, Object> params;

    public EventPayload(String name, java.util.Map<String, Object> params) {
        this.name = name;
        this.params = params;
    }
}
