/*
 * Writes a class's log lines to logcat under a tag taken from the class's simple name. The log
 * method picks the logcat call by level, and error, warn(String), info and debug all go through
 * it; logFormat and debug first fill the pattern's "{}" slots with Logger2.format.
 */
package logging;

import android.util.Log;

import app.loglevel.LogLevel;

/** A class's log: lines go to logcat at their level, "{}" in a pattern takes the next argument. */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /**
     * A nested class's tag is its own name only, without the outer class's.
     */
    public static Logger forClass(Class<?> type) {
        return new Logger(type.getSimpleName());
    }

    public static Logger of(Class<?> type) {
        return forClass(type);
    }

    public void warn(Throwable error) {
        Log.w(tag, error);
    }

    public void log(LogLevel level, Throwable error, String message) {
        switch (level) {
            case ERROR:
                Log.e(tag, message, error);
                break;
            case WARN:
                Log.w(tag, message, error);
                break;
            case INFO:
                Log.i(tag, message, error);
                break;
            case DEBUG:
                Log.d(tag, message, error);
                break;
            // Levels without a case of their own are written as verbose.
            default:
                Log.v(tag, message, error);
        }
    }

    public void logFormat(LogLevel level, Throwable error, String pattern, Object[] args) {
        log(level, error, Logger2.format(pattern, args));
    }

    public void error(String message, Throwable error) {
        log(LogLevel.ERROR, error, message);
    }

    public void warn(String message) {
        log(LogLevel.WARN, null, message);
    }

    public void info(String message) {
        log(LogLevel.INFO, null, message);
    }

    public void debug(String pattern, Object[] args) {
        logFormat(LogLevel.DEBUG, null, pattern, args);
    }
}
