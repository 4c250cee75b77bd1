package app.events;

/** A request whose data carries its own event. */
public enum QueryResultType {
    CUSTOM
}
