package app.rating;

/** What the driver did on the trip rating screen; the presenter dispatches on the ordinal. */
public enum RatingViewAction {
    BACK,
    CONTINUE,
    SUBMIT_RATING
}
