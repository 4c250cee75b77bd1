package app.data;

/** How an order's fixed cost is set. */
public enum FixedCostMode {
    DISABLED,
    MANUAL_FIXED_COST,
    AUTO_FIXED_COST
}
