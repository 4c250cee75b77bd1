package app.rules;

import app.events.Action;

/** A screen's sort rule request: its key with its value. */
public final class SortRule extends Action {
    public SortRule(Enum key, Object data) {
        super(key, data);
    }
}
