package app.params;

import app.events.Action;

/**
 * A filter of a list request with its value.
 */
public final class FilterValue extends Action {
    public FilterValue(Enum key, Object data) {
        super(key, data);
    }
}
