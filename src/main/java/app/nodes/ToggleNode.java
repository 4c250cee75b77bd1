package app.nodes;

import app.events.Action;

/** A screen's Toggle action: its key with its value. */
public final class ToggleNode extends Action {
    public ToggleNode(Enum key, Object data) {
        super(key, data);
    }
}
