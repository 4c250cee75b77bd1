package app.data;

/**
 * How a tariff's fixed cost applies.
 */
public enum FixedCostMode {
    ENABLED,
    DISABLED,
    AUTO_FIXED_COST
}
