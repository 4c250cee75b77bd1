package app.schedulers;

import app.errors.ErrorConsumer;

/** Shared subscription callbacks: the error handler of the screens' streams. */
public final class SchedulerHolder {
    public static final ErrorConsumer errorHandler = new ErrorConsumer();

    private SchedulerHolder() {
    }
}
