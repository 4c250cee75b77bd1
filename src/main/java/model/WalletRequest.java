package model;

import app.model.AccountId;

/** Asks for a wallet payment flow on an account. */
public final class WalletRequest {
    public AccountId accountId;
}
