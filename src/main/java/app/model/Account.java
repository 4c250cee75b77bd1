package app.model;

/**
 * The account an order is booked on.
 */
public final class Account {
    public final AccountId id;
    /** The same id, as the order screens read it. */
    public final AccountId accountId;

    /** The account's currency and the text the trip shows for it (its name), when the server sent them. */
    public Object currency;
    public String text;

    public Account(AccountId id) {
        this.id = id;
        this.accountId = id;
    }

    public Object getCurrency() {
        return currency;
    }

    public String getText() {
        return text;
    }
}
