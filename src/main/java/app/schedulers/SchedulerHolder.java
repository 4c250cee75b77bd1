package app.schedulers;

import app.errors.ErrorConsumer;

/** Shared subscription callbacks: the error handler of the screens' streams. */
public final class SchedulerHolder {
    public static final ErrorConsumer errorHandler = new ErrorConsumer();
    /** The same handling as the consumer of the app's Rx defaults (hands the error to RxJava). */
    public static final app.threeds.ItemHelper defaultErrorHandler = app.rx.internal.SchedulerHolder.ITEM_HELPER;

    private SchedulerHolder() {
    }
}
