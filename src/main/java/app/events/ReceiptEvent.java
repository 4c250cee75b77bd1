/*
 * Four receipt updates: a cost change, the total, the receipt itself, and paid.
 */
package app.events;

public enum ReceiptEvent {
    CHANGE_COST,
    SET_TOTAL,
    RECEIPT,
    PAID
}
