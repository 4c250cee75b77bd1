package model;

/** An amount as the server sends it, in minor units of its currency. */
public final class ApiMoney {
    public final long amount;
    public final ApiCurrency currency;

    public ApiMoney(long amount, ApiCurrency currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
