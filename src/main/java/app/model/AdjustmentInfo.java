package app.model;

/** The last adjustment to the order's price. */
public final class AdjustmentInfo {
    public Money amount;
    public String reason;
}
