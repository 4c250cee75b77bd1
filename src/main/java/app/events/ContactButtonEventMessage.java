package app.events;

import app.presentation.StateEvent;

/** A ContactButtonEvent with its payload; the value type expected for each key is unchecked. */
public final class ContactButtonEventMessage extends StateEvent {
    public ContactButtonEventMessage(Enum event, Object value) {
        super(event, value);
    }
}
