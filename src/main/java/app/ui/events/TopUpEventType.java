/*
 * Thirteen bare constants with no fields or methods; their ordinal values follow this declaration
 * order, so reordering changes them.
 */
package app.ui.events;

/**
 * What the top-up presenter tells its view.
 */
public enum TopUpEventType {
    SET_CURRENCY,
    SHOW_BACK_AS_CROSS,
    SET_CONTINUE_BUTTON_TEXT,
    SET_TOP_UP_TYPE,
    HIDE_CARD,
    REQUEST_CARD_CVV,
    ENABLE_CONTINUE,
    ENABLE_CONFIRM,
    SHOW_ERROR_MINIMAL_VALUE,
    SHOW_ERROR_TOP_UP_LIMIT,
    SHOW_GOPAY_DIALOG,
    SHOW_DANA_DIALOG,
    SHOW_AMOUNT
}
