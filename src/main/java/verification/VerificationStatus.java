package verification;

/** The server's answer to a code request; the order is the one its callers branch on (SENT and TOO_MANY_REQUESTS start the resend countdown). */
public enum VerificationStatus {
    UNSPECIFIED,
    SENT,
    NOT_REQUIRED,
    INVALID_PHONE_NUMBER,
    TOO_MANY_REQUESTS,
    BLOCKED,
    CODE_EXPIRED,
    FAILED,
    UNKNOWN,
    CALL_NOT_AVAILABLE
}
