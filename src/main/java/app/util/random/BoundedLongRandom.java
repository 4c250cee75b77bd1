/*
 * Draws bounded ints by stepping a seeded congruential state and rejecting out-of-range values;
 * nextInt advances state and counter, which persist across calls.
 */
package app.util.random;

/**
 * Produces values in [0, maxInclusive] from a linear congruential sequence taken
 * modulo the smallest power of two above the bound; the sequence restarts from the
 * seed after {@code modulus} steps.
 */
public final class BoundedLongRandom
{
    public static final long[] powersOfTwo;
    public final int maxInclusive;
    public final long seed;
    public int counter;
    public final long modulus;
    public long state;
    
    public BoundedLongRandom(final int maxInclusive) {
        final long currentTimeMillis = System.currentTimeMillis();
        this.counter = 0;
        if (maxInclusive < 0) {
            throw new IllegalArgumentException("toInclusive cannot be < 0");
        }
        this.seed = currentTimeMillis;
        this.state = this.seed;
        this.maxInclusive = maxInclusive;
        int index;
        // Picks the first power above the bound, so 5 gives 8 and 0 gives 1; an int bound is below
        // 2^31, so the loop stops by that entry.
        for (index = 0; index < BoundedLongRandom.powersOfTwo.length && maxInclusive >= BoundedLongRandom.powersOfTwo[index]; ++index) {}
        this.modulus = BoundedLongRandom.powersOfTwo[index];
    }
    
    public final int nextInt() {
        // Values above the bound are drawn again: with bound 5 and modulus 8, states 6 and 7 are
        // skipped; with bound 0 the modulus is 1, so state is 0 and returned at once.
        do {
            ++this.counter;
            if (this.counter > this.modulus) {
                this.state = this.seed;
                this.counter = 1;
            }
            this.state = (1664525L * this.state + 1013904223L) % this.modulus;
        } while (this.state > this.maxInclusive);
        return (int)this.state;
    }
    
    static {
        powersOfTwo = new long[] { 1L, 2L, 4L, 8L, 16L, 32L, 64L, 128L, 256L, 512L, 1024L, 2048L, 4096L, 8192L, 16384L, 32768L, 65536L, 131072L, 262144L, 524288L, 1048576L, 2097152L, 4194304L, 8388608L, 16777216L, 33554432L, 67108864L, 134217728L, 268435456L, 536870912L, 1073741824L, 2147483648L, 4294967296L };
    }
}
