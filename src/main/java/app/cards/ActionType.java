package app.cards;

/**
 * What the top-up screen and its card form report; the top-up presenter switches on the ordinal:
 * back, change method, amount changed (a Long payload), continue, the entered CVV (a String).
 */
public enum ActionType {
    BACK_CLICKED,
    CHANGE_METHOD_CLICKED,
    AMOUNT_CHANGED,
    CONTINUE_CLICKED,
    SET_CVV
}
