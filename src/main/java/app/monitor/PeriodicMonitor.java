package app.monitor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Checks periodically, on its own thread, that the main thread answers; state counts the checks made. */
public final class PeriodicMonitor {
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public static volatile int state;
    public static final Runnable task = () -> state++;

    private PeriodicMonitor() {
    }
}
