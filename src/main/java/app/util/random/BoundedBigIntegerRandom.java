/*
 * Holds the state of a bounded number sequence in BigInteger arithmetic. The constructor checks
 * the bound, seeds from the nanosecond clock and picks the modulus from a table of powers of two
 * built in the static block.
 */
package app.util.random;

import java.math.BigInteger;

/**
 * State of a linear congruential sequence bounded by [0, maxInclusive], with the
 * modulus set to the smallest power of two above the bound.
 */
public final class BoundedBigIntegerRandom
{
    /**
     * INCREMENT and MULTIPLIER hold the same values that BoundedLongRandom.nextInt uses as
     * literals in its step.
     */
    public static final BigInteger INCREMENT;
    public static final BigInteger MULTIPLIER;
    public final BigInteger maxInclusive;
    public final BigInteger modulus;
    /**
     * Starts at zero; in the long variant the matching counter counts steps taken since the last
     * restart from the seed.
     */
    public BigInteger counter;
    public final BigInteger seed;
    public static final BigInteger[] POWERS_OF_TWO;
    /**
     * Seed and state both start at the same clock reading; seed is final while state can change.
     */
    public BigInteger state;
    
    public BoundedBigIntegerRandom(final long maxInclusive) {
        // Read once so seed and state begin from the identical value.
        final long nanoTime = System.nanoTime();
        this.counter = BigInteger.ZERO;
        if (maxInclusive < 0L) {
            throw new IllegalArgumentException("toInclusive cannot be < 0");
        }
        this.seed = BigInteger.valueOf(nanoTime);
        this.state = BigInteger.valueOf(nanoTime);
        this.maxInclusive = BigInteger.valueOf(maxInclusive);
        int index;
        // Stops at the first power of two strictly greater than the bound. For maxInclusive 5 it
        // passes 1, 2 and 4 and stops at 8; for 0 it stops at once with modulus 1. A long bound is
        // at most 2^63 - 1, so the loop ends by index 63.
        for (index = 0; index < BoundedBigIntegerRandom.POWERS_OF_TWO.length && this.maxInclusive.compareTo(BoundedBigIntegerRandom.POWERS_OF_TWO[index]) >= 0; ++index) {}
        this.modulus = BoundedBigIntegerRandom.POWERS_OF_TWO[index];
    }
    
    static {
        MULTIPLIER = BigInteger.valueOf(1664525L);
        INCREMENT = BigInteger.valueOf(1013904223L);
        // Entry i is 2^i, built by shifting ONE left by i.
        POWERS_OF_TWO = new BigInteger[] { BigInteger.ONE.shiftLeft(0), BigInteger.ONE.shiftLeft(1), BigInteger.ONE.shiftLeft(2), BigInteger.ONE.shiftLeft(3), BigInteger.ONE.shiftLeft(4), BigInteger.ONE.shiftLeft(5), BigInteger.ONE.shiftLeft(6), BigInteger.ONE.shiftLeft(7), BigInteger.ONE.shiftLeft(8), BigInteger.ONE.shiftLeft(9), BigInteger.ONE.shiftLeft(10), BigInteger.ONE.shiftLeft(11), BigInteger.ONE.shiftLeft(12), BigInteger.ONE.shiftLeft(13), BigInteger.ONE.shiftLeft(14), BigInteger.ONE.shiftLeft(15), BigInteger.ONE.shiftLeft(16), BigInteger.ONE.shiftLeft(17), BigInteger.ONE.shiftLeft(18), BigInteger.ONE.shiftLeft(19), BigInteger.ONE.shiftLeft(20), BigInteger.ONE.shiftLeft(21), BigInteger.ONE.shiftLeft(22), BigInteger.ONE.shiftLeft(23), BigInteger.ONE.shiftLeft(24), BigInteger.ONE.shiftLeft(25), BigInteger.ONE.shiftLeft(26), BigInteger.ONE.shiftLeft(27), BigInteger.ONE.shiftLeft(28), BigInteger.ONE.shiftLeft(29), BigInteger.ONE.shiftLeft(30), BigInteger.ONE.shiftLeft(31), BigInteger.ONE.shiftLeft(32), BigInteger.ONE.shiftLeft(33), BigInteger.ONE.shiftLeft(34), BigInteger.ONE.shiftLeft(35), BigInteger.ONE.shiftLeft(36), BigInteger.ONE.shiftLeft(37), BigInteger.ONE.shiftLeft(38), BigInteger.ONE.shiftLeft(39), BigInteger.ONE.shiftLeft(40), BigInteger.ONE.shiftLeft(41), BigInteger.ONE.shiftLeft(42), BigInteger.ONE.shiftLeft(43), BigInteger.ONE.shiftLeft(44), BigInteger.ONE.shiftLeft(45), BigInteger.ONE.shiftLeft(46), BigInteger.ONE.shiftLeft(47), BigInteger.ONE.shiftLeft(48), BigInteger.ONE.shiftLeft(49), BigInteger.ONE.shiftLeft(50), BigInteger.ONE.shiftLeft(51), BigInteger.ONE.shiftLeft(52), BigInteger.ONE.shiftLeft(53), BigInteger.ONE.shiftLeft(54), BigInteger.ONE.shiftLeft(55), BigInteger.ONE.shiftLeft(56), BigInteger.ONE.shiftLeft(57), BigInteger.ONE.shiftLeft(58), BigInteger.ONE.shiftLeft(59), BigInteger.ONE.shiftLeft(60), BigInteger.ONE.shiftLeft(61), BigInteger.ONE.shiftLeft(62), BigInteger.ONE.shiftLeft(63), BigInteger.ONE.shiftLeft(64) };
    }
}
