package app.model;

/** An update of a payment's status. */
public final class PaymentUpdate {
    public final Payment payment;

    public PaymentUpdate(Payment payment) {
        this.payment = payment;
    }

    public enum Status {
        SUCCEEDED,
        PENDING,
        FAILED
    }

    /** The payment the update is about. */
    public static final class Payment {
        public final Status status;

        public Payment(Status status) {
            this.status = status;
        }
    }
}
