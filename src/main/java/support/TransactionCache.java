package support;

import app.session.SessionManager2;

/**
 * The transactions of one generation the history screen last loaded, and where each generation
 * is kept in the session's local storage (under "transactions_" and its number).
 */
public final class TransactionCache {
    public final SessionManager2 dataManager;
    /** The last loaded generation's transactions, newest first; null before any. */
    public Object cachedTransactions;

    public TransactionCache(SessionManager2 dataManager) {
        this.dataManager = dataManager;
    }

    public String fileName(long generation) {
        return "transactions_" + generation;
    }

    /** Drops the generation's stored copy. */
    public void delete(long generation) {
        dataManager.localStorage.remove(fileName(generation));
    }
}
