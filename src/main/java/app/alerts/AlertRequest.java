package app.alerts;

import app.payment3.CheckoutState;

/** A checkout with the value read from its alert slot. */
public final class AlertRequest extends CheckoutState {
    public Object alert;

    public AlertRequest(CheckoutState checkoutState) {
        super(checkoutState);
    }
}
