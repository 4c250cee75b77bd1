package sources;

/** The balance entry screen's backend access (made on first use) and where its errors are logged. */
public final class OrderSourceHolder {
    public final Object lazyProvider;
    public final Object logger = logging.Logger2.forClass(OrderSourceHolder.class);

    public OrderSourceHolder(Object lazyProvider) {
        this.lazyProvider = lazyProvider;
    }
}
