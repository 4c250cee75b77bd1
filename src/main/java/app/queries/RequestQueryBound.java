package app.queries;

import app.events.Action;

/**
 * A request request with its argument.
 */
public final class RequestQueryBound extends Action {
    public RequestQueryBound(Enum key, Object data) {
        super(key, data);
    }
}
