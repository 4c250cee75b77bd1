package app.handles;

/** The order an order screen is about, as the screen keeps it. */
public interface OrderHandle extends app.orders.OrderModel {
}
