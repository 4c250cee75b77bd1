package app.events;

import app.presentation.StateEvent;

/** A ProfileViewEvent with its payload; the value type expected for each key is unchecked. */
public final class ProfileViewEventMessage extends StateEvent {
    public ProfileViewEventMessage(Enum event, Object value) {
        super(event, value);
    }
}
