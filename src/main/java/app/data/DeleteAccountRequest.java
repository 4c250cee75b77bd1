package app.data;

import app.model.AccountId;

/** Asks the gateway to delete a payout account. */
public final class DeleteAccountRequest {
    public AccountId accountId;
}
