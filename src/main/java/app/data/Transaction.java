package app.data;

/** One balance transaction of the driver; generation tells which batch of the server it came in. */
public class Transaction {
    public Long generation;

    public Transaction copy() {
        Transaction copy = new Transaction();
        copy.generation = generation;
        return copy;
    }
}
