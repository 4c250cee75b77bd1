package app.nodes;

import app.events.Action;

/** A screen's ScopeRule action: its key with its value. */
public final class ScopeRuleNode extends Action {
    public ScopeRuleNode(Enum key, Object data) {
        super(key, data);
    }
}
