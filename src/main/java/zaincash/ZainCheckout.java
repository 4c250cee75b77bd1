package zaincash;

import app.payment3.CheckoutState;

/** A ZainCash checkout: the checkout state and the page the payment goes on at. */
public class ZainCheckout extends CheckoutState {
    public final String paymentUrl;

    public ZainCheckout(CheckoutState state, String paymentUrl) {
        super(state);
        this.paymentUrl = paymentUrl;
    }
}
