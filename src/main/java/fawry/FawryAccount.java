package fawry;

import app.model.AccountId;

/** The driver's Fawry payout account: the account it belongs to and the details the provider holds. */
public final class FawryAccount {
    public final AccountId accountId;
    public final Object details;

    public FawryAccount(AccountId accountId, Object details) {
        this.accountId = accountId;
        this.details = details;
    }
}
