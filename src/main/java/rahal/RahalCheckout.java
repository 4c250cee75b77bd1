package rahal;

import app.payment3.CheckoutState;

/** A Rahal checkout: the checkout state and the page the payment goes on at. */
public class RahalCheckout extends CheckoutState {
    public final String paymentUrl;

    public RahalCheckout(CheckoutState state, String paymentUrl) {
        super(state);
        this.paymentUrl = paymentUrl;
    }
}
