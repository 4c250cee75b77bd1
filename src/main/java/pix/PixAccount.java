package pix;

import app.model.AccountId;

/** The driver's Pix payout account: the account it belongs to and the details the provider holds. */
public final class PixAccount {
    public final AccountId accountId;
    public final Object details;

    public PixAccount(AccountId accountId, Object details) {
        this.accountId = accountId;
        this.details = details;
    }
}
