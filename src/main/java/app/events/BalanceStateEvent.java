/*
 * Wraps an enum constant with its value by delegating straight to the StateEvent constructor.
 */
package app.events;

import app.presentation.StateEvent;

public final class BalanceStateEvent extends StateEvent {
    public BalanceStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
