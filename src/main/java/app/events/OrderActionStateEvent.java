/*
 * Relays an enum constant and untyped value to the StateEvent constructor.
 */
package app.events;

import app.presentation.StateEvent;

public final class OrderActionStateEvent extends StateEvent {
    public OrderActionStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
