/*
 * Hands its enum constant and value straight to StateEvent.
 */
package app.events;

import app.presentation.StateEvent;

public final class SubscriptionsStateEvent extends StateEvent {
    public SubscriptionsStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
