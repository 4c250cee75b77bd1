package app.cards;

/** What the card form reports. */
public enum ActionType {
    SET_CVV
}
