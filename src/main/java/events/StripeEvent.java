package events;

import app.presentation.StateEvent;

/** What the payout account screen's logic tells its view; its type is a StripeEventType. */
public final class StripeEvent extends StateEvent {
    public StripeEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
