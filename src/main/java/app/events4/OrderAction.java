/*
 * Nine-constant enum with no fields or methods; its cancellation constants are separate from
 * OrderCancellationAction's same-named ones.
 */
package app.events4;

public enum OrderAction {

    EXIT,

    INFO,

    START_ORDER,

    LAUNCH_ORDER_CANCELLATION,

    DECIDED_NOT_TO_CANCEL_ORDER,

    CANCEL_ORDER_FROM_WARNING,

    CANCEL_ORDER_WITH_REASON,

    CANCEL_ORDER_WITH_CUSTOM_REASON,

    CANCEL_ORDER_CONFIRM_FEE;
}
