package verification;

/** A verification code rejected on the device before it was sent (logged as "verification_error_local"). */
public final class LocalVerificationError {
    public final String message;

    public LocalVerificationError(String message) {
        this.message = message;
    }
}
