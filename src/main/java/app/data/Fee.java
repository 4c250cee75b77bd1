package app.data;

/** A fee on a transaction: a fixed amount in minor units plus a percentage of the base. */
public final class Fee {
    public final long fixedAmount;
    public final double percentage;

    public Fee(long fixedAmount, double percentage) {
        this.fixedAmount = fixedAmount;
        this.percentage = percentage;
    }
}
