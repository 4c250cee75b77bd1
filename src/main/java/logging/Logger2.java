/*
 * Writes log lines to logcat under one tag, named after a class's simple name or a given name. The
 * pattern overloads of info and warn fill "{}" slots through format, which Logger.logFormat also
 * uses, while plain-message overloads log text as is. Error variants taking no message end in
 * logException.
 */
package logging;

import android.util.Log;

/**
 * Named logger over android.util.Log.
 */
public final class Logger2 {
    public final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }

    public static Logger2 forClass(Class<?> type) {
        return new Logger2(type.getSimpleName());
    }

    public static Logger2 create(Class<?> type) {
        return forClass(type);
    }

    public static Logger2 getLogger(String name) {
        return new Logger2(name);
    }

    public static Logger2 getLogger(Class<?> type) {
        return forClass(type);
    }

    /** Puts each argument in place of the next "{}" of the pattern. */
    static String format(String pattern, Object... args) {
        // Example: pattern "a {} b {}" with args 1 gives "a 1 b {}"; with 1, 2, 3 it gives "a 1 b
        // 2", and 3 is dropped once no "{}" is left.
        StringBuilder text = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = pattern.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            text.append(pattern, from, at).append(arg);
            // Jumps past the two characters of the "{}" just filled.
            from = at + 2;
        }
        return text.append(pattern.substring(from)).toString();
    }

    public void info(String pattern, Object... args) {
        Log.i(tag, format(pattern, args));
    }

    public void warn(String pattern, Object... args) {
        Log.w(tag, format(pattern, args));
    }

    public void error(String message) {
        Log.e(tag, message);
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    public void error(String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public void error(Throwable error) {
        logException(error);
    }

    public void logException(Throwable error) {
        // String.valueOf turns a null message into the text "null".
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }

    public void reportError(Throwable error) {
        logException(error);
    }

    public void logError(String message, Throwable error) {
        error(message, error);
    }
}
