package app.platecontext;

import app.payment3.CheckoutState;

/** A checkout with the value read from its plate slot. */
public final class PlateContext extends CheckoutState {
    public Object value;

    public PlateContext(CheckoutState checkoutState) {
        super(checkoutState);
    }
}
