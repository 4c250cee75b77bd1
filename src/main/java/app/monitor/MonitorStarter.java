package app.monitor;

import java.util.concurrent.atomic.AtomicBoolean;

/** Starts the periodic monitor once; enabled tells whether reporting its findings is on. */
public final class MonitorStarter {
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static volatile boolean enabled;

    private MonitorStarter() {
    }

    public static void enable() {
        enabled = true;
    }
}
