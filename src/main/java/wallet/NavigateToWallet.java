package wallet;

import app.data.PaymentMethod;

/**
 * A request to open a wallet: which wallet, the payment method, the amount, the payment order and
 * the screen to return to.
 */
public final class NavigateToWallet {
    public final String walletId;
    public final PaymentMethod paymentMethod;
    public final String amount;
    public final String paymentOrder;
    public final Object returnTo;

    public NavigateToWallet(String walletId, PaymentMethod paymentMethod, String amount, String paymentOrder, Object returnTo) {
        this.walletId = walletId;
        this.paymentMethod = paymentMethod;
        this.amount = amount;
        this.paymentOrder = paymentOrder;
        this.returnTo = returnTo;
    }
}
