package app.model;

/** Names the account to fetch. */
public final class AccountLookup {
    public final String accountId;

    public AccountLookup(String accountId) {
        this.accountId = accountId;
    }
}
