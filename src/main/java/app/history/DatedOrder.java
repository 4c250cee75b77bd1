package app.history;

import app.order.OrderRecord;

/** An order of the history with the time (ms) it is listed under. */
public final class DatedOrder {
    public final OrderRecord record;
    public final long time;

    public DatedOrder(OrderRecord record, long time) {
        this.record = record;
        this.time = time;
    }
}
