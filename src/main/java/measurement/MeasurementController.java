/*
 * Keeps the measurement parts as public mutable fields on one lazily made controller; callers
 * check a part with checkCreated or checkInitialized before use, which throw IllegalStateException
 * when the part is null or its initialized flag is false.
 */
package measurement;

import android.content.Context;

import app.pay.PlatformBridge;

import time.TimeSource;

/** Holds the measurement parts; each must be created (and the loggers initialized) before use. */
public class MeasurementController {
    public Context context;
    public TimeSource timeSource;
    public PlatformBridge bridge;
    public EventLogger eventLogger;
    public Tracker tracker;
    public SessionState sessionState;
    public MeasurementCache cache;

    private static MeasurementController instance;

    /** The app's one controller, made on first use with its event logger ready. */
    public static synchronized MeasurementController getInstance(Context context, Object options, Long initTime) {
        // Only the first call sets the context; later calls return the same controller and ignore
        // their arguments, and options and initTime are not read here.
        if (instance == null) {
            instance = new MeasurementController();
            instance.context = context;
            instance.eventLogger = new EventLogger();
            instance.eventLogger.initialized = true;
        }
        return instance;
    }

    public static void checkCreated(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(EventLogger part) {
        // checkCreated runs first, so a null part reports "not created" instead of failing on the
        // flag read.
        checkCreated(part);
        if (!part.initialized) {
            throw new IllegalStateException("Component not initialized: " + part.getClass());
        }
    }

    public static void checkInitialized(Tracker part) {
        checkCreated(part);
        if (!part.initialized) {
            throw new IllegalStateException("Component not initialized: " + part.getClass());
        }
    }
}
