package app.data;

/**
 * Where a payment stands while it is processed.
 */
public enum PaymentStatus {
    PROCESSING,
    PROCESSING_3DS
}
