package app.dto;

/** The amount of a wallet top up, in minor units, with its currency code. */
public final class TopUpAmount {
    public final long amount;
    public final String currencyCode;

    public TopUpAmount(long amount, String currencyCode) {
        this.amount = amount;
        this.currencyCode = currencyCode;
    }
}
