/*
 * Final Action subclass forwarding its Enum and data object to the Action constructor.
 */
package app.events4;

import app.events.Action;

public final class OrderCancellationEvent extends Action {

    public OrderCancellationEvent(Enum event, Object data) {
        super(event, data);
    }
}
