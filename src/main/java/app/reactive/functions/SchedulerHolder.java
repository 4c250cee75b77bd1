package app.reactive.functions;

import app.reactive.internal.EmptyConsumer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * The shared default callbacks of subscriptions: ignore values, do nothing on completion, send
 * errors to RxJava's global handler.
 */
public final class SchedulerHolder {
    public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer();
    public static final EmptyAction EMPTY_ACTION = new EmptyAction();
    public static final Consumer<Throwable> ERROR_CONSUMER = RxJavaPlugins::onError;

    private SchedulerHolder() {
    }
}
