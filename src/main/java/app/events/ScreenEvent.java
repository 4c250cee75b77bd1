package app.events;

/**
 * What the credit screen's presenter tells its view.
 */
public enum ScreenEvent {
    SET_BALANCE,
    SHOW_PAYMENT_PROCESSING_DIALOG,
    HIDE_PAYMENT_PROCESSING_DIALOG,
    SHOW_ADD_CREDIT_IN_OFFICE_NOTIFICATION
}
