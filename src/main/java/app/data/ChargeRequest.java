package app.data;

import app.model.AccountId;
import app.model.Money;

/** Charges a payout account for an order; the order id is encrypted with the account's key. */
public final class ChargeRequest {
    public final AccountId accountId;
    public Money amount;
    public String encryptedOrderId;

    public ChargeRequest(AccountId accountId) {
        this.accountId = accountId;
    }
}
