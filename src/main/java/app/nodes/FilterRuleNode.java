package app.nodes;

import app.events.Action;

/** A screen's FilterRule action: its key with its value. */
public final class FilterRuleNode extends Action {
    public FilterRuleNode(Enum key, Object data) {
        super(key, data);
    }
}
