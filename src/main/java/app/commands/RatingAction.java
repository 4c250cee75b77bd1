package app.commands;

/** What the trip rating screen shows: the rating, the payment status. */
public enum RatingAction {
    SHOW_RATING,
    SHOW_PAYMENT_STATUS
}
