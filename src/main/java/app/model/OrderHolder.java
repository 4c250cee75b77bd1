/*
 * Wraps one OrderRecord in a final field, fixed at construction.
 */
package app.model;

import app.order.OrderRecord;

/**
 * Holds one order.
 */
public class OrderHolder {
    public final OrderRecord order;

    public OrderHolder(OrderRecord order) {
        this.order = order;
    }
}
