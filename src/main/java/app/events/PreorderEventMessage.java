package app.events;

import app.presentation.StateEvent;

/** A PreorderEvent with its payload; the value type expected for each key is unchecked. */
public final class PreorderEventMessage extends StateEvent {
    public PreorderEventMessage(Enum event, Object value) {
        super(event, value);
    }
}
