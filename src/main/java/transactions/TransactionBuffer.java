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

    /**
     * Keeps a generation's transactions once a newer generation replaces them, and stores them on the
     * device as the message the transaction history reads back (TransactionCache.fileName of the generation).
     */
    public final void archive(java.util.List<?> transactions) {
        archived.addAll(transactions);
        app.session.SessionManager2 session = (app.session.SessionManager2) owner;
        if (session.localStorage != null) {
            app.data.TransactionBatch batch = new app.data.TransactionBatch();
            batch.transactions = new java.util.ArrayList<>(transactions);
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try {
                connection.MessageCodec.write(bytes, batch);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            long generation = ((app.data.Transaction) transactions.get(0)).generation;
            session.localStorage.put(session.transactionStore.fileName(generation), java.util.Base64.getEncoder().encodeToString(bytes.toByteArray()));
        }
    }
}
