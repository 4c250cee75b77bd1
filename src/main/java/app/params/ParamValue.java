package app.params;

import app.events.Action;

/**
 * A param of a list request with its value.
 */
public final class ParamValue extends Action {
    public ParamValue(Enum key, Object data) {
        super(key, data);
    }
}
