package transactionitems;

/** The group a transaction shows under in the history: money added, money spent, or a fine. */
public enum TransactionType {
    TOP_UP,
    PAYMENT,
    FINE
}
