package app.order;

/** Keeps the order record the history is showing. */
public final class OrderRepository {
    public OrderRecord record;

    public OrderRecord getRecord() {
        return record;
    }
}
