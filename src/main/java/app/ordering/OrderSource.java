package app.ordering;

/** Where an order comes from; it can tell whether it may still be taken. */
public interface OrderSource {
    boolean isValid();
}
