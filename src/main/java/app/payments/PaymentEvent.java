package app.payments;

import app.model.AccountId;

/** A payment event for an account. */
public final class PaymentEvent {
    public final AccountId accountId;

    public PaymentEvent(AccountId accountId) {
        this.accountId = accountId;
    }
}
