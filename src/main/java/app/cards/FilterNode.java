package app.cards;

import app.events.Action;

/** A card form dialog action: its key with its value. */
public final class FilterNode extends Action {
    public FilterNode(Enum key, Object data) {
        super(key, data);
    }
}
