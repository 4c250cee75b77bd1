/*
 * A CheckoutEntry carrying an order id and a status string, built from the holder with the fixed
 * value 9 passed to the superclass.
 */
package app.order;

import app.checkout.CheckoutEntry;
import app.payment3.CheckoutHolder;

public final class OrderParams extends CheckoutEntry {
    public final String orderId;
    public final String status;

    public OrderParams(CheckoutHolder checkoutHolder, String orderId, String status) {
        super(checkoutHolder, 9);
        this.orderId = orderId;
        this.status = status;
    }
}
