package app.rules;

import app.events.Action;

/** A screen's scope rule request: its key with its value. */
public final class ScopeRule extends Action {
    public ScopeRule(Enum key, Object data) {
        super(key, data);
    }
}
