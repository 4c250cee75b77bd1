package app.queries;

import app.events.Action;

/**
 * A screen request with its argument.
 */
public final class QueryResult extends Action {
    public QueryResult(Enum key, Object data) {
        super(key, data);
    }
}
