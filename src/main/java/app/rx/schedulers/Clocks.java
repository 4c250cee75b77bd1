package app.rx.schedulers;

import app.rx.core.SystemClock;

/** The clocks retries are timed by. */
public final class Clocks {
    public static final SystemClock DEFAULT = System::currentTimeMillis;

    private Clocks() {
    }
}
