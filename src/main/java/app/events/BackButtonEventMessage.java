package app.events;

import app.presentation.StateEvent;

/** A BackButtonEvent with its payload; the value type expected for each key is unchecked. */
public final class BackButtonEventMessage extends StateEvent {
    public BackButtonEventMessage(Enum event, Object value) {
        super(event, value);
    }
}
