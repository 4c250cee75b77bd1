package model;

/** An amount as the backend sends it: minor units and an ISO currency code. */
public final class CardData {
    public final Long amount;
    public final String currency;

    public CardData(Long amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
