package app.reactive.ops;

import app.reactive.Task;

import io.reactivex.rxjava3.core.Completable;

/**
 * A task handed to a callback when it ends (kind 1): its completion to the callback's run, its
 * error to the callback's accept; the error goes no further.
 */
public final class TaskOperator extends Task {
    public final Object source;
    public final Object callback;
    public final int kind;

    public TaskOperator(Object source, Object callback, int kind) {
        this.source = source;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    protected Completable rxBuild() {
        return qh.RxBridge.completable(source)
                .doOnComplete(qh.RxBridge.action(callback))
                .doOnError(qh.RxBridge.consumer(callback))
                .onErrorComplete();
    }
}
