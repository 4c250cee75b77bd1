/*
 * Final Action subclass forwarding its Enum, for example a FundsErrorReason, and data to Action.
 */
package app.events4;

import app.events.Action;

public final class FundsErrorEvent extends Action {

    public FundsErrorEvent(Enum event, Object data) {
        super(event, data);
    }
}
