package app.events;

import app.presentation.StateEvent;

/** A TimeSettingsEvent with its payload; the value type expected for each key is unchecked. */
public final class TimeSettingsEventMessage extends StateEvent {
    public TimeSettingsEventMessage(Enum event, Object value) {
        super(event, value);
    }
}
