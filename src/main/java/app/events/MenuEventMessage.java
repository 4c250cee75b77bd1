package app.events;

import app.presentation.StateEvent;

/** A MenuEvent with its payload; the value type expected for each key is unchecked. */
public final class MenuEventMessage extends StateEvent {
    public MenuEventMessage(Enum event, Object value) {
        super(event, value);
    }
}
