package app.rx.defaults;

import app.rx.callbacks.EmptyConsumer;
import app.rx.callbacks.ErrorCallback;

/**
 * The shared default callbacks of subscriptions: ignore values, do nothing on completion, send
 * errors to RxJava's global handler.
 */
public final class SchedulerHolder {
    public static final EmptyConsumer emptyConsumer = new EmptyConsumer();
    public static final EmptyAction emptyAction = new EmptyAction();
    public static final ErrorCallback mainScheduler = new ErrorCallback();
    /** A predicate every value passes. */
    public static final io.reactivex.rxjava3.functions.Predicate<Object> alwaysTrue = value -> true;

    private SchedulerHolder() {
    }
}
