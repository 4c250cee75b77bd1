package app.query;

/** A request of the settings and documents screens: its mode with its value (the image picker reads the mode as its type). */
public final class QueryResult extends app.events.QueryResult {
    public final Enum mode;

    public QueryResult(Enum mode, Object data) {
        super(mode, data);
        this.mode = mode;
    }
}
