/*
 * Final Action subclass; its constructor passes the raw Enum and data object to Action.
 */
package app.events4;

import app.events.Action;

public final class OrderDetailsEvent extends Action {

    public OrderDetailsEvent(Enum event, Object data) {
        super(event, data);
    }
}
