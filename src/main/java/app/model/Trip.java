package app.model;

/** The trip a link message is about: the account it runs under. */
public final class Trip {
    public AccountId accountId;

    public Trip(AccountId accountId) {
        this.accountId = accountId;
    }
}
