package app.data;

/** The gateway a card is added through. */
public enum CardGateway {
    PAY_GATE
}
