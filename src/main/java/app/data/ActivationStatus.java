package app.data;

/** Where the driver's account stands after registration. */
public enum ActivationStatus {
    ACTIVE,
    NOT_ACTIVATED,
    BLOCKED
}
