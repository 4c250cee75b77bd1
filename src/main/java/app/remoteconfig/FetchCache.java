/*
 * Keeps the realtime connection's backoff in SharedPreferences, namely the count of failed streams
 * and when the backoff ends, with every read and write guarded by one lock.
 */
package app.remoteconfig;

import android.content.SharedPreferences;
import java.util.Date;

/** Fetch bookkeeping kept in preferences: last status and time, and the realtime backoff. */
public final class FetchCache {
    /**
     * Matches the default that realtimeBackoffEnd returns when nothing is stored yet.
     */
    public static final Date NO_BACKOFF_TIME = new Date(-1L);

    public final Object lock = new Object();
    public final SharedPreferences prefs;

    public FetchCache(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void setRealtimeBackoff(int failedAttempts, Date backoffEnd) {
        synchronized (lock) {
            // Both values go in one edit, so they are written together, and apply saves them
            // asynchronously.
            prefs.edit().putInt("num_failed_realtime_streams", failedAttempts)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEnd.getTime()).apply();
        }
    }

    public int realtimeFailedAttempts() {
        synchronized (lock) {
            return prefs.getInt("num_failed_realtime_streams", 0);
        }
    }

    public Date realtimeBackoffEnd() {
        synchronized (lock) {
            return new Date(prefs.getLong("realtime_backoff_end_time_in_millis", -1L));
        }
    }
}
