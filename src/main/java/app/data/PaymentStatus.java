package app.data;

/**
 * Where a payment stands while it is processed. Callers branch on the declaration order:
 * SUCCESS (0) ends the payment, REJECTED (2) fails it, PROCESSING (4) and PROCESSING_3DS (7) go on
 * to a method's own flow.
 */
public enum PaymentStatus {
    SUCCESS,
    PENDING,
    REJECTED,
    FAILED,
    PROCESSING,
    EXPIRED,
    REFUNDED,
    PROCESSING_3DS
}
