package app.bookings;

import app.payment3.CheckoutState;

/** A checkout with the value read from its booking slot. */
public final class BookingRequest extends CheckoutState {
    public Object booking;

    public BookingRequest(CheckoutState checkoutState) {
        super(checkoutState);
    }
}
