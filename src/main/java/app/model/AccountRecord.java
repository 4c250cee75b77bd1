package app.model;

/**
 * What is known of one account.
 */
public final class AccountRecord {
    public final AccountId accountId;

    public AccountRecord(AccountId accountId) {
        this.accountId = accountId;
    }
}
