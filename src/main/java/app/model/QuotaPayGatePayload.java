package app.model;

/** Payload of a quota event. */
public final class QuotaPayGatePayload extends PayGatePayload {
    public String quotaId;
}
