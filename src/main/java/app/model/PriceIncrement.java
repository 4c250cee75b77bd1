package app.model;

/**
 * One step of a pricing rule: a base amount in minor units plus a percentage of the price.
 */
public final class PriceIncrement {
    public final long base;
    public final double percent;

    public PriceIncrement(long base, double percent) {
        this.base = base;
        this.percent = percent;
    }
}
