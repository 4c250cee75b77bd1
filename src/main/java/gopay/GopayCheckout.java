package gopay;

import app.payment3.CheckoutState;

/** A GoPay checkout: the checkout state and the page the payment goes on at. */
public class GopayCheckout extends CheckoutState {
    public final String paymentUrl;

    public GopayCheckout(CheckoutState state, String paymentUrl) {
        super(state);
        this.paymentUrl = paymentUrl;
    }
}
