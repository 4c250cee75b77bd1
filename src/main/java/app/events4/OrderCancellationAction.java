/*
 * Ten-constant enum with no fields or methods; constants named like OrderAction's are distinct
 * values and never equal across the two types.
 */
package app.events4;

public enum OrderCancellationAction {

    EXIT,

    SWITCH_DETAILS,

    CALL_CUSTOMER,

    MESSAGE_CUSTOMER,

    LAUNCH_ORDER_CANCELLATION,

    DECIDED_NOT_TO_CANCEL_ORDER,

    CANCEL_ORDER_FROM_WARNING,

    CANCEL_ORDER_WITH_REASON,

    CANCEL_ORDER_WITH_CUSTOM_REASON,

    CANCEL_ORDER_CONFIRM_FEE;
}
