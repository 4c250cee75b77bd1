package app.rules;

import app.events.Action;

/** A screen's filter rule request: its key with its value. */
public final class FilterRule extends Action {
    public FilterRule(Enum key, Object data) {
        super(key, data);
    }
}
