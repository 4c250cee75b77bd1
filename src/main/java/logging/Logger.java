package logging;

import android.util.Log;

/**
 * Named logger over android.util.Log.
 */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger of(Class<?> type) {
        return new Logger(type.getSimpleName());
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void warn(Throwable error) {
        Log.w(tag, error);
    }
}
