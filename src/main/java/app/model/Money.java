package app.model;

/**
 * An amount in minor units with its currency. The amount may be changed in place.
 */
public final class Money {
    public Long amount;
    public final CurrencyCode currency;

    public Money(Long amount, CurrencyCode currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
