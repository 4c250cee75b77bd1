package app.data;

/** Why an order was taken away from the driver: by whom, and the server's reason text. */
public final class OrderDisposal extends model.DisposalInfo {
    public OrderDisposal(String by, String reason) {
        super(by, reason);
    }
}
