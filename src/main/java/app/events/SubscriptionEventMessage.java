package app.events;

import app.presentation.StateEvent;

/** A SubscriptionEvent with its payload; the value type expected for each key is unchecked. */
public final class SubscriptionEventMessage extends StateEvent {
    public SubscriptionEventMessage(Enum event, Object value) {
        super(event, value);
    }
}
