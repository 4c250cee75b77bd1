package retry;

/** How long to wait before a failed request is tried again: attempt n waits base * 2^n ms, at most a minute. */
public final class RetryPolicy {
    public final int kind;
    public final long baseDelay = 1000L;
    public final long maxDelay = 60000L;

    public RetryPolicy(int kind) {
        this.kind = kind;
    }
}
