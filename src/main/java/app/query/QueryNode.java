package app.query;

import app.events.Action;

/** A screen's base query: its key with its value. */
public final class QueryNode extends Action {
    public QueryNode(Enum key, Object data) {
        super(key, data);
    }
}
