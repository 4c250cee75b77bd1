package app.data;

/**
 * A tariff's fixed cost: the amount charged and the distance and time it already covers.
 */
public final class FixedCost {
    public long amount;
    public long mileageOffset;
    public long timeOffset;
    public boolean enabled;
}
