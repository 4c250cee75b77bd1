package domain;

/**
 * An amount of money the driver entered, in minor units.
 */
public final class Amount {
    public final long value;

    public Amount(long value) {
        this.value = value;
    }
}
