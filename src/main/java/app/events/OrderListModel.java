/*
 * Holds a raw list of orders and an OrderKind, both passed to the constructor.
 */
package app.events;

import java.util.List;

import app.domain.OrderKind;

public final class OrderListModel {
    public final List items;
    public final OrderKind sortOrder;
    /**
     * The only non-final field; it starts null because the constructor skips it, and callers may
     * assign it later.
     */
    public Object selectedOrder;

    public OrderListModel(List orders, OrderKind sortOrder) {
        items = orders;
        this.sortOrder = sortOrder;
    }
}
