package app.events;

import app.presentation.StateEvent;

/** A OnboardingEvent with its payload; the value type expected for each key is unchecked. */
public final class OnboardingEventMessage extends StateEvent {
    public OnboardingEventMessage(Enum event, Object value) {
        super(event, value);
    }
}
