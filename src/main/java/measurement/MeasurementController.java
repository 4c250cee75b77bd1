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

    private static volatile MeasurementController instance;

    /** The one controller of the process, made on first use for the app of the given context. */
    public static MeasurementController getInstance(Context context, Object initParams, Long initTime) {
        if (instance == null) {
            synchronized (MeasurementController.class) {
                if (instance == null) {
                    MeasurementController controller = new MeasurementController();
                    controller.context = context.getApplicationContext();
                    instance = controller;
                }
            }
        }
        return instance;
    }

    public static void checkCreated(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(EventLogger part) {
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
