/*
 * StateEvent subclass that only relays its two constructor arguments.
 */
package app.events;

import app.presentation.StateEvent;

public final class OrderStatusStateEvent extends StateEvent {
    public OrderStatusStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
