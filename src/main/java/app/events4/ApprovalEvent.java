/*
 * Final FlowAction subclass, not Action, that forwards its Enum and data to FlowAction's
 * constructor.
 */
package app.events4;

import app.action.FlowAction;

public final class ApprovalEvent extends FlowAction {

    public ApprovalEvent(Enum event, Object data) {
        super(event, data);
    }
}
