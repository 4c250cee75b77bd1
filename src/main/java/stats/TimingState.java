package stats;

/**
 * Running state of the location health statistics: the time of the last fix (0 before the first)
 * and the counts so far.
 */
public final class TimingState {
    public final Buckets buckets = new Buckets();
    public long lastTime;
}
