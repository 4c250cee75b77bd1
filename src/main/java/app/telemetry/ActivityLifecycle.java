package app.telemetry;

import android.location.Location;
import android.util.Log;

/**
 * The log of the in-app messaging parts: what they did and what failed.
 */
public final class ActivityLifecycle {
    static final String TAG = "InAppMessaging";

    private ActivityLifecycle() {
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    /** The location event handed to the app: a copy, so later changes to the fix leave it alone. */
    public static Location toEvent(Location location) {
        return new Location(location);
    }
}
