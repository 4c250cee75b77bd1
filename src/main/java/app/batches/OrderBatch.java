package app.batches;

import java.util.ArrayList;
import java.util.List;

/** The driver's orders as one update sends them. */
public final class OrderBatch {
    public final ArrayList orders;

    public OrderBatch(List orders) {
        this.orders = new ArrayList(orders);
    }

    public ArrayList getOrders() {
        return orders;
    }
}
