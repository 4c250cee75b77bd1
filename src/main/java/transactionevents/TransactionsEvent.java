package transactionevents;

/** What the transaction history presenter tells its view. */
public enum TransactionsEvent {
    SHOW_TRANSACTIONS
}
