package app.nodes;

import app.events.Action;

/** A screen's Sort node action: its key with its value. */
public final class SortNode extends Action {
    public SortNode(Enum key, Object data) {
        super(key, data);
    }
}
