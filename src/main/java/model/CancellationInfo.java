package model;

import app.data.OrderStatus;

/** When (server time, ms) an order reached a status, such as a cancellation, and the note given with it. */
public class CancellationInfo {
    public final OrderStatus status;
    public final long time;
    public final String note;

    public CancellationInfo(OrderStatus status, long time, String note) {
        this.status = status;
        this.time = time;
        this.note = note;
    }
}
