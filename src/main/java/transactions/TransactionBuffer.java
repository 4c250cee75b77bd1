package transactions;

/** The driver's balance transactions the session has received; null while none are known. */
public final class TransactionBuffer {
    public final Object owner;
    public Object transactions;

    public TransactionBuffer(Object owner) {
        this.owner = owner;
    }
}
