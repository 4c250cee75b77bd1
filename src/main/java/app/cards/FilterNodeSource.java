package app.cards;

/**
 * What the top-up screen and its card form's dialog report: closed, the confirmed CVV, the top up
 * confirmed, the payment page to open, the payment page done.
 */
public enum FilterNodeSource {
    CLOSE_DIALOG,
    SET_CVV,
    CONFIRM_TOP_UP,
    OPEN_URL,
    FINISH
}
