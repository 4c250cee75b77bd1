/*
 * Holds the columns of one payment-gateway event's envelope as final fields, set once by the
 * constructor and never changed. Because it implements both PaymentInfo and CheckoutHolder, the
 * same record can be passed wherever either type is expected.
 */
package app.payment3;

import app.payment.PaymentInfo;

/** The envelope of a payment-gateway event: its columns without the payload. */
public final class EnvelopeInfo implements PaymentInfo, CheckoutHolder {
    public final String id;
    public final String type;
    public final String status;
    public final long createdAt;
    public final long updatedAt;
    public final String orderId;
    public final String accountId;
    /**
     * Boxed, unlike the two timestamps, so an envelope may carry no amount at all (null).
     */
    public final Long amount;
    public final String currency;
    public final String paymentMethod;
    public final String errorCode;
    public final String errorMessage;
    public final String metadata;

    /**
     * Stores each argument unchanged, in the same order the fields are declared.
     */
    public EnvelopeInfo(String id, String type, String status, long createdAt, long updatedAt, String orderId,
                        String accountId, Long amount, String currency, String paymentMethod, String errorCode,
                        String errorMessage, String metadata) {
        this.id = id;
        this.type = type;
        this.status = status;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.orderId = orderId;
        this.accountId = accountId;
        this.amount = amount;
        this.currency = currency;
        this.paymentMethod = paymentMethod;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.metadata = metadata;
    }
}
