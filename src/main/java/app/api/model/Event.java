package app.api.model;

/** An analytics event as the backend describes it: its name and parameters. */
public final class Event {
    public final String name;
    public final java.util.Map<String, Object> params;

    public Event(String name, java.util.Map<String, Object> params) {
        this.name = name;
        this.params = params;
    }
}
