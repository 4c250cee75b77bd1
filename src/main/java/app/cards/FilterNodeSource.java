package app.cards;

/** What the card form's dialog reports: closed, or the confirmed CVV. */
public enum FilterNodeSource {
    CLOSE_DIALOG,
    SET_CVV
}
