package app.outcome;

/** A payment that ended in an error, with the backend's error code. */
public final class PaymentError {
    public final String code;

    public PaymentError(String code) {
        this.code = code;
    }
}
