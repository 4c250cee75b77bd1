package app.model;

/**
 * An amount in minor units with its currency. The amount may be changed in place.
 */
public final class Money {
    public Long amount;
    public final CurrencyCode currency;
    /** The amount as given, under the name the top-up screen reads. */
    public final Long value;

    public Money(Long amount, CurrencyCode currency) {
        this.amount = amount;
        this.value = amount;
        this.currency = currency;
    }

    /** The balance a transaction left: its amount in its currency. */
    public Money(app.data.Transaction transaction) {
        this(transaction.amount, transaction.currency);
    }

    /** The ISO 4217 code of the currency; null without one. */
    public String getCurrencyCode() {
        return currency == null ? null : currency.name();
    }
}
