/*
 * Forwards an event constant and payload to StateEvent and holds no state of its own.
 */
package app.events;

import app.presentation.StateEvent;

public final class OnboardingStateEvent extends StateEvent {
    public OnboardingStateEvent(Enum event, Object value) {
        super(event, value);
    }
}
