package flocash;

import app.model.AccountId;
import cards.CardDetails;

/** The driver's mobile money account: the account it belongs to, the wallet shown and the provider's details. */
public final class FlocashAccount {
    public final AccountId accountId;
    public final CardDetails data;
    public final Object details;

    public FlocashAccount(AccountId accountId, CardDetails data, Object details) {
        this.accountId = accountId;
        this.data = data;
        this.details = details;
    }
}
