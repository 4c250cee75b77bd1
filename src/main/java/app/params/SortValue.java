package app.params;

import app.events.Action;

/**
 * A sort of a list request with its value.
 */
public final class SortValue extends Action {
    public SortValue(Enum key, Object data) {
        super(key, data);
    }
}
