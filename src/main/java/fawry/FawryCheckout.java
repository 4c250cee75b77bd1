package fawry;

import app.payment3.CheckoutState;

/** A Fawry checkout: the checkout state and the page the payment goes on at. */
public class FawryCheckout extends CheckoutState {
    public final String paymentUrl;

    public FawryCheckout(CheckoutState state, String paymentUrl) {
        super(state);
        this.paymentUrl = paymentUrl;
    }
}
