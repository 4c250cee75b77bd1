package app.topup;

/** The payment provider rejected the top up; errorCode is the provider's reason. */
public final class TopUpRejectedException extends RuntimeException {
    public final Object errorCode;

    public TopUpRejectedException(String message, Object errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
