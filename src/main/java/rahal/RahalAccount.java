package rahal;

import app.model.AccountId;

/** The driver's Rahal payout account: the account it belongs to and the details the provider holds. */
public final class RahalAccount {
    public final AccountId accountId;
    public final Object details;

    public RahalAccount(AccountId accountId, Object details) {
        this.accountId = accountId;
        this.details = details;
    }
}
