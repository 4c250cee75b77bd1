package app.model;

/**
 * The account an order is booked on.
 */
public final class Account {
    public final AccountId id;

    public Account(AccountId id) {
        this.id = id;
    }
}
