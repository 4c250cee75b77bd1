package app.rules;

import app.events.Action;

/** A screen's group rule request: its key with its value. */
public final class GroupRule extends Action {
    public GroupRule(Enum key, Object data) {
        super(key, data);
    }
}
