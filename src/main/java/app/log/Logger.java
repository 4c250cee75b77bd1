/*
 * Writes error lines with their throwable to Android's Log under the logger's tag; the shared
 * instance uses the tag "App".
 */
package app.log;

import android.util.Log;

/** The app's shared logger. */
public final class Logger {
    public static final Logger instance = new Logger("App");

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public final void error(String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
