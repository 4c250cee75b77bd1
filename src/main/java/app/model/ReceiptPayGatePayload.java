package app.model;

/** Payload of a receipt event. */
public final class ReceiptPayGatePayload extends PayGatePayload {
    public String documentId;
    public String amount;
    public String currency;
    public String description;
}
