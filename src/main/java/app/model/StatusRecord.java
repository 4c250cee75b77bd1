package app.model;

import app.data.OrderStatus;

/** When (server time, ms) an order reached a status. */
public final class StatusRecord {
    public final OrderStatus status;
    public final Long timestamp;

    public StatusRecord(OrderStatus status, Long timestamp) {
        this.status = status;
        this.timestamp = timestamp;
    }
}
