/*
 * Carries an enum constant and a payload, both passed unchanged to the StateEvent constructor.
 */
package app.events;

import app.presentation.StateEvent;

public final class BalanceUpdateStateEvent extends StateEvent {
    public BalanceUpdateStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
