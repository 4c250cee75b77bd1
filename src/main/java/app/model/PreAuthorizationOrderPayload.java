package app.model;

/** Payload of a pre-authorization (order hold) event. */
public final class PreAuthorizationOrderPayload extends PayGatePayload {
    public String amount;
    public String orderId;
}
