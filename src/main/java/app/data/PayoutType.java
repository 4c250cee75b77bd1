package app.data;

/** Kind of a document the driver must upload. */
public enum PayoutType {
    WASL,
    PAYOUT
}
