package app.events;

import app.presentation.StateEvent;

/** A OrderStatusEvent with its payload; the value type expected for each key is unchecked. */
public final class OrderStatusEventMessage extends StateEvent {
    public OrderStatusEventMessage(Enum event, Object value) {
        super(event, value);
    }
}
