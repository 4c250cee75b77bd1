package threeds;

import app.payment3.CheckoutState;

/** A card (3DS) checkout: the checkout state and the page the payment goes on at. */
public class ExtendedCheckout extends CheckoutState {
    public final String paymentUrl;

    public ExtendedCheckout(CheckoutState state, String paymentUrl) {
        super(state);
        this.paymentUrl = paymentUrl;
    }
}
