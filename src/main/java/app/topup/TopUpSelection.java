package app.topup;

/** A chosen way of topping up: its type, and the source the paying account is requested from. */
public final class TopUpSelection {
    public final Enum<?> type;
    public final TopUpAccountSource paymentSource;

    public TopUpSelection(Enum<?> type, TopUpAccountSource paymentSource) {
        this.type = type;
        this.paymentSource = paymentSource;
    }
}
