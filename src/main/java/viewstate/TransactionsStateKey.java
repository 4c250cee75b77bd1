package viewstate;

/**
 * States the transactions screen's presenter sends its view.
 */
public enum TransactionsStateKey {
    SHOW_PROGRESS
}
