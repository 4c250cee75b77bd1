package transactionevents;

import java.util.TreeMap;

/** The transaction items grouped by the start of their day, newest day first. */
public final class TransactionsPayload {
    public final TreeMap days;
    public final boolean hasTransactions;

    public TransactionsPayload(TreeMap days, boolean hasTransactions) {
        this.days = days;
        this.hasTransactions = hasTransactions;
    }
}
