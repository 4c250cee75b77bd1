package app.data;

/** Why an order was taken away from the driver: by whom, and the server's reason text. */
public final class OrderDisposal {
    public final String by;
    public final String reason;

    public OrderDisposal(String by, String reason) {
        this.by = by;
        this.reason = reason;
    }
}
