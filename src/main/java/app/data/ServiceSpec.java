package app.data;

import app.payment3.CheckoutState;

/** A checkout with the key of the service slot a request reads (the slot data the holders look up). */
public class ServiceSpec extends SlotData {
    public ServiceSpec(CheckoutState checkoutState) {
        super(checkoutState);
    }
}
