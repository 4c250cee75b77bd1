/*
 * Nine balance-update commands: setting balance and items, showing the transfer action and
 * notices, and opening, hiding and resolving a payment dialog.
 */
package app.events;

public enum BalanceUpdateEvent {

    SET_BALANCE,
    SET_ITEMS,
    SHOW_TRANSFER_ACTION,
    SHOW_ADD_CREDIT_IN_OFFICE_NOTIFICATION,
    SHOW_SUCCESSFUL_TOP_UP_MESSAGE,
    SHOW_PAYMENT_PROCESSING_DIALOG,
    HIDE_PAYMENT_PROCESSING_DIALOG,
    SHOW_PAYMENT_ERROR,
    SHOW_PAYMENT_SUCCESS
}
