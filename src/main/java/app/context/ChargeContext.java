package app.context;

import app.model.Money;

/** What a charge of a payout account is for: the amount and the order it pays. */
public final class ChargeContext {
    public final Money amount;
    public final String orderId;

    public ChargeContext(Money amount, String orderId) {
        this.amount = amount;
        this.orderId = orderId;
    }
}
