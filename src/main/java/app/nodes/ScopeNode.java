package app.nodes;

import app.events.Action;

/** A screen's Scope node action: its key with its value. */
public final class ScopeNode extends Action {
    public ScopeNode(Enum key, Object data) {
        super(key, data);
    }
}
