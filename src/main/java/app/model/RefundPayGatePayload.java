package app.model;

/** Payload of a refund event. */
public final class RefundPayGatePayload extends PayGatePayload {
    public String documentId;
    public String amount;
    public String currency;
    public String description;
}
