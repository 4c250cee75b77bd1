package app.map;

import app.util.Clock;

/**
 * Measures waiting time; state 3 while running.
 */
public final class WaitTimeMeter {
    public static final int RUNNING = 3;

    public final Clock clock;
    public int state;
    public long startedAt;
    public long total;

    public WaitTimeMeter(Clock clock) {
        this.clock = clock;
    }

    /** Starts from the given total, or from zero when it is null. */
    public void start(Long from) {
        total = from != null ? from : 0L;
        startedAt = clock.now();
        state = RUNNING;
    }

    public long elapsed() {
        return state == RUNNING ? total + clock.now() - startedAt : total;
    }

    public void stop(long elapsed) {
        total = elapsed;
        state = 0;
    }
}
