package app.nodes;

import app.events.Action;

/** A screen's Rule action: its key with its value. */
public final class RuleNode extends Action {
    public RuleNode(Enum key, Object data) {
        super(key, data);
    }
}
