package app.payments;

/** What a finished payment shows: its id and amount text. */
public final class PaymentReceipt {
    public final String paymentId;
    public final String amount;

    public PaymentReceipt(String paymentId, String amount) {
        this.paymentId = paymentId;
        this.amount = amount;
    }
}
