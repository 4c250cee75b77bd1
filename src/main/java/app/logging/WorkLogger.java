/*
 * Shares one instance through get(), whose debug call writes each message at debug priority under
 * the tag the caller passes.
 */
package app.logging;

import android.util.Log;

/** The log of the work processor. */
public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
