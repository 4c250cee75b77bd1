package app.data;

/**
 * How a payment-account operation ended.
 */
public enum OperationResult {
    OK,
    ERROR
}
