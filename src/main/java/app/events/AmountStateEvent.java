/*
 * Pairs any enum constant with an untyped payload by forwarding both to StateEvent's constructor.
 */
package app.events;

import app.presentation.StateEvent;

public final class AmountStateEvent extends StateEvent {
    public AmountStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
