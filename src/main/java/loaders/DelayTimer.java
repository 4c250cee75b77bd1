package loaders;

/** Tells whether a delay has passed since it was last started. */
public final class DelayTimer {
    public final long delayMillis;
    private long startedAt;

    public DelayTimer(long delayMillis) {
        this.delayMillis = delayMillis;
    }
}
