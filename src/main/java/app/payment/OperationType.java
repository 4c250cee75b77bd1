package app.payment;

/** What a wallet operation was. */
public enum OperationType {
    AUTHORIZATION,
    TOP_UP,
    PAYMENT,
    FINE
}
