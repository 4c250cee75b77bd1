package app.queries;

import app.events.Action;

/**
 * A handle request with its argument.
 */
public final class HandleQueryBound extends Action {
    public HandleQueryBound(Enum key, Object data) {
        super(key, data);
    }
}
