package app.events;

import app.presentation.StateEvent;

/** A TransferEvent with its payload; the value type expected for each key is unchecked. */
public final class TransferEventMessage extends StateEvent {
    public TransferEventMessage(Enum event, Object value) {
        super(event, value);
    }
}
