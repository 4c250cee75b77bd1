package tracking;

import java.util.concurrent.atomic.AtomicBoolean;

/** Tracking of app events: started once it is enabled. */
public final class TrackingManager {
    public static final TrackingManager INSTANCE = new TrackingManager();
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    public static volatile boolean started;

    private TrackingManager() {
    }

    public static void start() {
        started = true;
    }
}
