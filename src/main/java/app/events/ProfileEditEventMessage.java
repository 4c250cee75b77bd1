package app.events;

import app.presentation.StateEvent;

/** A ProfileEditEvent with its payload; the value type expected for each key is unchecked. */
public final class ProfileEditEventMessage extends StateEvent {
    public ProfileEditEventMessage(Enum event, Object value) {
        super(event, value);
    }
}
