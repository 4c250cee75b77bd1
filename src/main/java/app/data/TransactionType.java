package app.data;

/** Whether a transaction moves money for a service (fees apply) or is a plain transfer. */
public enum TransactionType {
    TRANSACTIONAL,
    TRANSFER
}
