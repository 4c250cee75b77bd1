package app.data;

/** One line of an order, as an OrderItemList wraps it. */
public final class OrderItem {
}
