package flocash;

import app.payment3.CheckoutState;

/** A mobile money (MTN, M-Pesa) checkout: the checkout state and the page the payment goes on at. */
public class MobileMoneyCheckout extends CheckoutState {
    public final String paymentUrl;

    public MobileMoneyCheckout(CheckoutState state, String paymentUrl) {
        super(state);
        this.paymentUrl = paymentUrl;
    }
}
