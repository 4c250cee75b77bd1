package app.wallet.action;

/**
 * What the driver did on the top-up screen; the presenter switches on the ordinal: back, change
 * method, amount changed (a Long payload), continue, text changed (a String payload).
 */
public enum ActionType {
    BACK_CLICKED,
    CHANGE_METHOD_CLICKED,
    AMOUNT_CHANGED,
    CONTINUE_CLICKED,
    TEXT_CHANGED
}
