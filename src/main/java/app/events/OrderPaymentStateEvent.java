/*
 * Forwards an event constant and value to StateEvent unchanged.
 */
package app.events;

import app.presentation.StateEvent;

public final class OrderPaymentStateEvent extends StateEvent {
    public OrderPaymentStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
