package app.orders;

/** An order as a screen holds it. */
public interface OrderModel {
}
