package app.telemetry;

import android.location.Location;
import android.util.Log;

import java.util.LinkedHashMap;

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

    public static void logWarn(String message) {
        Log.w(TAG, message);
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    /** The value as 4 bytes, most significant first. */
    public static byte[] toBytes(int value) {
        return new byte[] {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    /** The location event handed to the app: a copy, so later changes to the fix leave it alone. */
    public static Location toEvent(Location location) {
        return new Location(location);
    }

    /** A map that keeps insertion order and holds expectedSize entries without growing. */
    public static <K, V> LinkedHashMap<K, V> newMapWithCapacity(int expectedSize) {
        return new LinkedHashMap<>(expectedSize < 3 ? expectedSize + 1
                : expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE);
    }
}
