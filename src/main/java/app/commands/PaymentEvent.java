package app.commands;

import app.presentation.StateEvent;

/** A PaymentAction with its payload. */
public final class PaymentEvent extends StateEvent {
    public PaymentEvent(Enum event, Object value) {
        super(event, value);
    }
}
