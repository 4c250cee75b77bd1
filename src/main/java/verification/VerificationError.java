package verification;

/** Why a verification code step failed. */
public enum VerificationError {
    CODE_DOES_NOT_MATCH,
    INVALID_PHONE_NUMBER,
    TOO_MANY_REQUESTS,
    BLOCKED,
    CODE_EXPIRED
}
