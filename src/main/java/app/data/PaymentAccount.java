package app.data;

import app.model.AccountId;

/** A payout account at a payment gateway, with the key its personal fields are encrypted with. */
public final class PaymentAccount {
    public final AccountId id;
    public final String publicKey;

    public PaymentAccount(AccountId id, String publicKey) {
        this.id = id;
        this.publicKey = publicKey;
    }
}
