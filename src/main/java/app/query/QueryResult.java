package app.query;

import app.events.Action;

/** A request of the settings and documents screens: its mode with its value. */
public final class QueryResult extends Action {
    public final Enum mode;

    public QueryResult(Enum mode, Object data) {
        super(mode, data);
        this.mode = mode;
    }
}
