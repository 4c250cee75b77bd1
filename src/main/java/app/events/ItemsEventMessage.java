package app.events;

import app.presentation.StateEvent;

/** A ItemsEvent with its payload; the value type expected for each key is unchecked. */
public final class ItemsEventMessage extends StateEvent {
    public ItemsEventMessage(Enum event, Object value) {
        super(event, value);
    }
}
