package app.tickets;

import app.payment3.CheckoutState;

/** A checkout with the value read from its ticket slot. */
public final class TicketRequest extends CheckoutState {
    public Object ticket;

    public TicketRequest(CheckoutState checkoutState) {
        super(checkoutState);
    }
}
