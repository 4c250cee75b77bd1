/*
 * Eleven-constant enum with no fields or methods; ordinals follow declaration order, so inserting
 * a constant shifts the later ones.
 */
package app.events4;

public enum ExtendedDetailsAction {

    SHOW_EXTENDED_DETAILS,

    SELECT_TOTAL_AMOUNT,

    SELECT_EXTRA_AMOUNT,

    CONFIRM_TOTAL,

    REPORT_ISSUE,

    EXIT,

    CONFIRM_CASH_PAYMENT,

    CONFIRM_TERMINAL_PAYMENT,

    REPORT,

    PAYMENT_WITHOUT_CHANGE,

    PAYMENT_WITH_CHANGE;
}
