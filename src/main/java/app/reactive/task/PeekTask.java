/*
 * Wraps a source task with side callbacks that RxJava fires at each point of its life, adapting
 * each callback object through RxBridge, and passes the task's own outcome on unchanged.
 */
package app.reactive.task;

import app.reactive.Task;

import io.reactivex.rxjava3.core.Completable;

/** A task with side actions on subscribe, error, completion, termination, after it and on dispose. */
public final class PeekTask extends Task {
    public final Object source;
    public final Object onSubscribe;
    public final Object onError;
    public final Object onComplete;
    public final Object onTerminate;
    public final Object onAfterTerminate;
    public final Object onDispose;

    public PeekTask(Object source, Object onSubscribe, Object onError, Object onComplete, Object onTerminate,
            Object onAfterTerminate, Object onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onTerminate = onTerminate;
        this.onAfterTerminate = onAfterTerminate;
        this.onDispose = onDispose;
    }

    @Override
    protected Completable rxBuild() {
        // The order matters: doOnLifecycle comes first, so onSubscribe runs on subscribe and
        // onDispose only when the downstream disposes; on termination onError or onComplete runs,
        // then onTerminate, then the subscriber gets the outcome, then onAfterTerminate.
        return qh.RxBridge.completable(source).doOnLifecycle(qh.RxBridge.consumer(onSubscribe), qh.RxBridge.action(onDispose))
                .doOnError(qh.RxBridge.consumer(onError))
                .doOnComplete(qh.RxBridge.action(onComplete))
                .doOnTerminate(qh.RxBridge.action(onTerminate))
                .doAfterTerminate(qh.RxBridge.action(onAfterTerminate));
    }
}
