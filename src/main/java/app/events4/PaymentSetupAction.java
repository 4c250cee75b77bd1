/*
 * Three-constant enum with no fields or methods; ordinals follow declaration order.
 */
package app.events4;

public enum PaymentSetupAction {

    EXIT,

    GO_TO_STRIPE,

    CONFIRM_ALREADY_HAVE;
}
