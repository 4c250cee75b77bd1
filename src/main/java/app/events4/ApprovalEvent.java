package app.events4;

import app.events.Action;

/**
 * Accepts any Enum, so it is not tied to ApprovalAction.
 */
public final class ApprovalEvent extends Action {

    public ApprovalEvent(Enum event, Object data) {
        super(event, data);
    }
}
