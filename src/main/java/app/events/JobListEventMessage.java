package app.events;

import app.presentation.StateEvent;

/** A JobListEvent with its payload; the value type expected for each key is unchecked. */
public final class JobListEventMessage extends StateEvent {
    public JobListEventMessage(Enum event, Object value) {
        super(event, value);
    }
}
