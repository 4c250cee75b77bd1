package app.model;

/** Why an order's status changed. */
public enum StatusReason {
    DRIVER,
    DISPATCH,
    TIMEOUT
}
