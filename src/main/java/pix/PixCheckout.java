package pix;

import app.payment3.CheckoutState;

/** A Pix checkout: the checkout state and the page the payment goes on at. */
public class PixCheckout extends CheckoutState {
    public final String paymentUrl;

    public PixCheckout(CheckoutState state, String paymentUrl) {
        super(state);
        this.paymentUrl = paymentUrl;
    }
}
