package app.prices;

import app.payment3.CheckoutState;

/** A checkout with the value read from its price slot. */
public final class PriceRequest extends CheckoutState {
    public Object price;

    public PriceRequest(CheckoutState checkoutState) {
        super(checkoutState);
    }
}
