/*
 * Writes each message to android.util.Log under the tag fixed at construction; log writes at debug
 * priority, and only error passes a throwable along.
 */
package app.logging;

import android.util.Log;

/** Writes to the Android log under a tag. */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /**
     * Tags by simple name, which is empty for anonymous classes.
     */
    public static Logger create(Class<?> cls) {
        return new Logger(cls.getSimpleName());
    }

    public final void error(String message, Throwable throwable) {
        Log.e(this.tag, message, throwable);
    }

    public final void warn(String message) {
        Log.w(this.tag, message);
    }

    public final void log(String message) {
        Log.d(this.tag, message);
    }

    public final void info(String message) {
        Log.i(this.tag, message);
    }
}
