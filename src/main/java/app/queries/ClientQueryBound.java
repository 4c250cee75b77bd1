package app.queries;

import app.events.Action;

/**
 * A client request with its argument.
 */
public final class ClientQueryBound extends Action {
    public ClientQueryBound(Enum key, Object data) {
        super(key, data);
    }
}
