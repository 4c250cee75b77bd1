/*
 * Five-constant enum with no fields or methods; ordinals follow declaration order.
 */
package app.events4;

public enum WalletAction {

    EXIT,

    TOP_UP,

    TRANSFER,

    SELECT_ITEM,

    CLOSE_WALLET_PAYMENT_PROCESSING_DIALOG;
}
