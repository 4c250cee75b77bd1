/*
 * Final Action subclass whose constructor forwards any Enum and a data object to Action.
 */
package app.events4;

import app.events.Action;

public final class OrderEvent extends Action {

    public OrderEvent(Enum event, Object data) {
        super(event, data);
    }
}
