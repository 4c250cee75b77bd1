/*
 * Thin StateEvent subclass; the constructor only passes event and value upward.
 */
package app.events;

import app.presentation.StateEvent;

public final class OrderCardStateEvent extends StateEvent {
    public OrderCardStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
