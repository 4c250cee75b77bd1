package app.events;

import app.presentation.StateEvent;

/**
 * A TimeEvent with its payload; the value type expected for each key is unchecked.
 */
public final class TimeEventMessage extends StateEvent {
    public TimeEventMessage(Enum event, Object value) {
        super(event, value);
    }
}
