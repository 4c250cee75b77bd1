package app.queries;

import app.events.Action;

/**
 * A done request with its argument.
 */
public final class DoneQueryBound extends Action {
    public DoneQueryBound(Enum key, Object data) {
        super(key, data);
    }
}
