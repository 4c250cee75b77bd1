package app.model;

/** What an order's receipt sums up: the amount paid. */
public final class PaymentSummary {
    public final Money amount;

    public PaymentSummary(Money amount) {
        this.amount = amount;
    }
}
