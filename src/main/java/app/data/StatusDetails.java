package app.data;

/** When (server time, ms) an order reached a status, and the note given with it. */
public final class StatusDetails extends model.CancellationInfo {
    public StatusDetails(OrderStatus status, long time, String note) {
        super(status, time, note);
    }
}
