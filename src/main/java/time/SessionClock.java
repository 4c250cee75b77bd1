package time;

import util.TimeSource;

/** The session's clock: the system time (kind 1). */
public final class SessionClock implements TimeSource {
    public final int kind;

    public SessionClock(int kind) {
        this.kind = kind;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
