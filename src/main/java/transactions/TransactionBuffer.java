package transactions;

/** The driver's balance transactions the session has received; null while none are known. */
public final class TransactionBuffer {
    public final Object owner;
    public Object transactions;

    /** Transactions of earlier generations, oldest first. */
    public final java.util.List<Object> archived = new java.util.ArrayList<>();

    public TransactionBuffer(Object owner) {
        this.owner = owner;
    }

    /** Keeps a generation's transactions once a newer generation replaces them. */
    public final void archive(java.util.List<?> transactions) {
        archived.addAll(transactions);
    }
}
