package app.data;

/** When (server time, ms) an order reached a status, and the note given with it. */
public final class StatusDetails {
    public final OrderStatus status;
    public final long time;
    public final String note;

    public StatusDetails(OrderStatus status, long time, String note) {
        this.status = status;
        this.time = time;
        this.note = note;
    }
}
