package app.config;

/**
 * Timing settings of the dispatch service; current holds the ones in force.
 */
public final class TimingConfig {
    public static TimingConfig current = new TimingConfig(60_000L);

    /** Longest wait before a trip stage's action becomes available. */
    public final long maxWaitMillis;

    public TimingConfig(long maxWaitMillis) {
        this.maxWaitMillis = maxWaitMillis;
    }
}
