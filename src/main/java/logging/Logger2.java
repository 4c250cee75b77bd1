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
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }

    public void logError(String message, Throwable error) {
        error(message, error);
    }
}
