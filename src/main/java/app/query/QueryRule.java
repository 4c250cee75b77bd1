package app.query;

import app.events.Action;

/** A screen's rule query: its key with its value. */
public final class QueryRule extends Action {
    public QueryRule(Enum key, Object data) {
        super(key, data);
    }
}
