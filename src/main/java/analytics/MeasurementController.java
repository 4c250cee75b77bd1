/*
 * Bundles a measurement app id, its Logger and a per-controller SessionTracker. The enabled flag
 * is volatile, so isEnabled reads the latest value across threads. ensureInitialized is a static
 * guard that throws IllegalStateException when given a null logger.
 */
package analytics;

/** Measurement settings of the app: its id, whether it is enabled, its logger and sessions. */
public final class MeasurementController {
    public final String appId;
    public final Logger logger;
    private final SessionTracker sessionTracker = new SessionTracker();
    private volatile boolean enabled;

    public MeasurementController(String appId, Logger logger, boolean enabled) {
        this.appId = appId;
        this.logger = logger;
        this.enabled = enabled;
    }

    public static void ensureInitialized(Logger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public SessionTracker sessionTracker() {
        return sessionTracker;
    }

    /** Counts the sessions started. */
    public static final class SessionTracker {
        public int sessions;

        /**
         * Synchronized so that concurrent calls each add one; a bare sessions++ could lose counts.
         */
        public synchronized void onNewSession() {
            sessions++;
        }
    }

    /** Logs measurement messages from a minimum level on. */
    public static final class Logger {
        public final int minimumLevel;
        public final Channel verbose = new Channel(2);

        public Logger(int minimumLevel) {
            this.minimumLevel = minimumLevel;
        }

        public boolean isLoggable(int level) {
            // Inclusive: with minimumLevel 4, level 4 passes and level 2 does not.
            return level >= minimumLevel;
        }

        /** One log level. */
        public static final class Channel {
            public final int level;

            public Channel(int level) {
                this.level = level;
            }

            public void log(String message) {
                // Writes under tag FA at this channel's level; minimumLevel is not consulted here.
                android.util.Log.println(level, "FA", message);
            }

            public void log(Object value, String message) {
                // Appends the value after a colon, e.g. message "count" and value 3 give "count:
                // 3".
                android.util.Log.println(level, "FA", message + ": " + value);
            }
        }
    }
}
