package app.queries;

import app.events.Action;

/**
 * A store request with its argument.
 */
public final class StoreQueryBound extends Action {
    public StoreQueryBound(Enum key, Object data) {
        super(key, data);
    }
}
