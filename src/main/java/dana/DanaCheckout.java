package dana;

import app.payment3.CheckoutState;

/** A Dana checkout: the checkout state and the page the payment goes on at. */
public class DanaCheckout extends CheckoutState {
    public final String paymentUrl;

    public DanaCheckout(CheckoutState state, String paymentUrl) {
        super(state);
        this.paymentUrl = paymentUrl;
    }
}
