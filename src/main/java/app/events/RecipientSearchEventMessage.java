package app.events;

import app.presentation.StateEvent;

/** A RecipientSearchEvent with its payload; the value type expected for each key is unchecked. */
public final class RecipientSearchEventMessage extends StateEvent {
    public RecipientSearchEventMessage(Enum event, Object value) {
        super(event, value);
    }
}
