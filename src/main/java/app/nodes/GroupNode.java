package app.nodes;

import app.events.Action;

/** A screen's Group node action: its key with its value. */
public final class GroupNode extends Action {
    public GroupNode(Enum key, Object data) {
        super(key, data);
    }
}
