package app.flow;

import app.events.Action;

/** A sign-up flow action: its key with its value. */
public final class FlowAction extends Action {
    public FlowAction(Enum key, Object data) {
        super(key, data);
    }
}
