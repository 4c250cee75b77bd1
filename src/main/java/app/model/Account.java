package app.model;

/**
 * The account an order is booked on.
 */
public final class Account {
    public final AccountId id;
    /** The same id, as the order screens read it. */
    public final AccountId accountId;

    public Account(AccountId id) {
        this.id = id;
        this.accountId = id;
    }
}
