/*
 * Forwards the event constant and payload to StateEvent unchanged.
 */
package app.events;

import app.presentation.StateEvent;

public final class SubscriptionStateEvent extends StateEvent {
    public SubscriptionStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
