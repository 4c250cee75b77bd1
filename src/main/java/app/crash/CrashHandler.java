package app.crash;

import app.reportfiles.CrashReports;

/**
 * Uncaught-exception handler that stores a report of the crash, then hands the exception on to
 * the handler that was installed before it.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final Object LOCK = new Object();
    public static volatile CrashHandler instance;

    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            CrashReports.save(error);
        } catch (RuntimeException ignored) {
            // A failing report must not hide the crash itself.
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
