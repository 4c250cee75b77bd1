package app.owners;

import app.model.AccountId;

/**
 * Something owned by one account.
 */
public class AccountHolder {
    public final AccountId accountId;

    public AccountHolder(AccountId accountId) {
        this.accountId = accountId;
    }
}
