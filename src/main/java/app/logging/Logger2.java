package app.logging;

import android.util.Log;

import app.log.LogEvent;
import app.log.MessageSupplier;
import app.loglevel.LogLevel;

/** A tagged logger over android.util.Log. */
public class Logger2 {
    public final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }

    public static Logger2 forClass(Class<?> type) {
        return new Logger2(type.getSimpleName());
    }

    public void error(String message) {
        Log.e(tag, message);
    }

    /** Logs the error's message with its stack trace. */
    public void error(Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }

    public void error(String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public void logError(String message) {
        error(message);
    }

    public void logError(String message, Throwable error) {
        error(message, error);
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    public void warn(String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    /** Logs the template with each "{}" replaced by the next argument. */
    public void info(String template, Object... args) {
        Log.i(tag, new LogEvent(template, args).format());
    }

    /** Logs the template with each "{}" replaced by the next argument. */
    public void debug(String template, Object... args) {
        Log.d(tag, new LogEvent(template, args).format());
    }

    public void logException(Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }

    /** Logs at the given level, with the error's stack trace when one is given. */
    public void write(LogLevel level, Throwable error, String message) {
        log(level, error, message);
    }

    public void log(LogLevel level, Throwable error, String message) {
        int priority = new int[] {Log.ERROR, Log.WARN, Log.INFO, Log.DEBUG, Log.VERBOSE}[level.ordinal()];
        Log.println(priority, tag, error == null ? message : message + '\n' + Log.getStackTraceString(error));
    }

    /** Logs at the given level a line built only now by the supplier. */
    public void log(LogLevel level, Throwable error, MessageSupplier supplier) {
        log(level, error, supplier.createMessage().format());
    }
}
