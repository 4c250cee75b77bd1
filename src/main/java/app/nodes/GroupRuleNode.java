package app.nodes;

import app.events.Action;

/** A screen's GroupRule action: its key with its value. */
public final class GroupRuleNode extends Action {
    public GroupRuleNode(Enum key, Object data) {
        super(key, data);
    }
}
