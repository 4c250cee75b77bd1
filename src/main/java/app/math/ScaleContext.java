package app.math;

/** What a number is scaled against: the amount (minor units) it belongs to. */
public final class ScaleContext {
    public final long amount;

    public ScaleContext(long amount) {
        this.amount = amount;
    }
}
