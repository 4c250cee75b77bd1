package app.queries;

import app.events.Action;

/**
 * A page request with its argument.
 */
public final class PageQueryBound extends Action {
    public PageQueryBound(Enum key, Object data) {
        super(key, data);
    }
}
