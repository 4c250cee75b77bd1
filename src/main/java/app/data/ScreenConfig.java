package app.data;

/**
 * Why the backend refused an account update. The profile screen routes each by ordinal: phone
 * errors to the number field, e-mail errors to the e-mail field, NAME_INVALID to the name field,
 * the others to a message; UNKNOWN is not shown.
 */
public enum ScreenConfig {
    UNKNOWN,
    PHONE_INVALID,
    CODE_INVALID,
    PHONE_TAKEN,
    EMAIL_INVALID,
    EMAIL_TAKEN,
    CODE_EXPIRED,
    TOO_MANY_ATTEMPTS,
    ACCOUNT_BLOCKED,
    ACCOUNT_NOT_FOUND,
    NOT_ALLOWED,
    SERVER_ERROR,
    PHONE_NOT_VERIFIED,
    EMAIL_NOT_VERIFIED,
    EMERGENCY_PHONE_INVALID,
    DOCUMENT_REQUIRED,
    VEHICLE_INVALID,
    RATE_LIMITED,
    NAME_INVALID,
    UPDATE_FAILED
}
