package app.model;

/** Payload of a card event. */
public final class CardPayGatePayload extends PayGatePayload {
    public String cardId;
    public String cardMask;
}
