package app.action;

import app.events.Action;

/** A step of a flow screen's driver input: its kind (also read as type) and its data. */
public class FlowAction extends Action {
    public final Enum type;

    public FlowAction(Enum type, Object payload) {
        super(type, payload);
        this.type = type;
    }
}
