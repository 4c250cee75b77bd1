package app.payment;

import app.model.AccountId;

/** A payment the backend reports on an account, with the details the wallet shows while it is processed. */
public final class PaymentEvent {
    public final AccountId accountId;
    public final Object details;

    public PaymentEvent(AccountId accountId, Object details) {
        this.accountId = accountId;
        this.details = details;
    }
}
