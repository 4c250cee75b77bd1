package app.analytics;

/** Which phone number of the profile a request is for. */
public enum PhoneKind {
    USER,
    EMERGENCY
}
