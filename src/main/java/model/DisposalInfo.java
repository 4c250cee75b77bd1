package model;

/** Why an order was taken away from the driver: by whom, and the server's reason text. */
public class DisposalInfo {
    public final String by;
    public final String reason;

    public DisposalInfo(String by, String reason) {
        this.by = by;
        this.reason = reason;
    }
}
