package app.model;

/** Payload of a payment-token event. */
public final class TokenPayGatePayload extends PayGatePayload {
    public String token;
}
