package app.vehicles;

import app.payment3.CheckoutState;

/** A checkout with the value read from its vehicle slot. */
public final class VehicleRequest extends CheckoutState {
    public Object vehicle;

    public VehicleRequest(CheckoutState checkoutState) {
        super(checkoutState);
    }
}
