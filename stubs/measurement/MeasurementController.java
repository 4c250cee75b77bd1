// Stand-in for the measurement SDK's controller that owns its services.
package measurement;

import android.content.Context;
import app.pay.PlatformBridge;
import time.TimeSource;

public class MeasurementController {
    public Context context;
    public TimeSource timeSource;
    public PlatformBridge bridge;
    public EventLogger eventLogger;
    public Tracker tracker;
    public SessionState sessionState;
    public MeasurementCache cache;

    public static void checkInitialized(Object service) {
        if (service == null) {
            throw new IllegalStateException("Component not initialized");
        }
    }

    public static void checkCreated(Object service) {
        if (service == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
