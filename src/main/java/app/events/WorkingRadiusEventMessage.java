package app.events;

import app.presentation.StateEvent;

/** A WorkingRadiusEvent with its payload; the value type expected for each key is unchecked. */
public final class WorkingRadiusEventMessage extends StateEvent {
    public WorkingRadiusEventMessage(Enum event, Object value) {
        super(event, value);
    }
}
