package app.events;

import app.presentation.StateEvent;

/** A OrderCardEvent with its payload; the value type expected for each key is unchecked. */
public final class OrderCardEventMessage extends StateEvent {
    public OrderCardEventMessage(Enum event, Object value) {
        super(event, value);
    }
}
