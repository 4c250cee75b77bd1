package app.data;

/**
 * One balance transaction of the driver; generation tells which batch of the server it came in,
 * amount and currency the balance after it, time when it was made (ms).
 */
public class Transaction {
    public Long generation;
    public Long amount;
    public app.model.CurrencyCode currency;
    public long time;
    public TransactionType type;
    /** The fees the transaction carries. */
    public java.util.List items;
    /** The account it was made on, its category, how it was paid and its text. */
    public app.model.AccountId accountId;
    public TransactionCategory category;
    public PaymentMethod2 paymentMethod;
    public String description;

    public Transaction copy() {
        Transaction copy = new Transaction();
        copy.generation = generation;
        copy.amount = amount;
        copy.currency = currency;
        copy.time = time;
        copy.type = type;
        copy.items = items;
        copy.accountId = accountId;
        copy.category = category;
        copy.paymentMethod = paymentMethod;
        copy.description = description;
        return copy;
    }
}
