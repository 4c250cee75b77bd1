package app.quotes;

import app.payment3.CheckoutState;

/** A checkout with the value read from its quote slot. */
public final class QuoteRequest extends CheckoutState {
    public Object quote;

    public QuoteRequest(CheckoutState checkoutState) {
        super(checkoutState);
    }
}
