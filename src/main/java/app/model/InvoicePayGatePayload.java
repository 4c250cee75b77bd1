package app.model;

/** Payload of an invoice event. */
public final class InvoicePayGatePayload extends PayGatePayload {
    public String documentId;
    public String amount;
    public String currency;
    public String description;
}
