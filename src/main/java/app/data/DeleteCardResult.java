package app.data;

/** The backend's answer to deleting a stored card, in the order the callers switch on. */
public enum DeleteCardResult {
    ERROR,
    OK,
    CARD_HAS_ACTIVE_PAYMENTS
}
