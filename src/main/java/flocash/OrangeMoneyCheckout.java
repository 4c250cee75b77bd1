package flocash;

import app.payment3.CheckoutState;

/** A Orange Money checkout: the checkout state and the page the payment goes on at. */
public class OrangeMoneyCheckout extends CheckoutState {
    public final String paymentUrl;

    public OrangeMoneyCheckout(CheckoutState state, String paymentUrl) {
        super(state);
        this.paymentUrl = paymentUrl;
    }
}
