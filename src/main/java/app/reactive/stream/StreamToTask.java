package app.reactive.stream;

import app.reactive.Task;

import io.reactivex.rxjava3.core.Completable;

/** Runs the task the function gives for each item of a stream; completes when all of them have. */
public final class StreamToTask extends Task {
    public final Object source;
    public final Object function;

    public StreamToTask(Object source, Object function) {
        this.source = source;
        this.function = function;
    }

    @Override
    protected Completable rxBuild() {
        io.reactivex.rxjava3.functions.Function<Object, Object> f = qh.RxBridge.fn(function);
        return qh.RxBridge.observable(source).flatMapCompletable(item -> qh.RxBridge.completable(f.apply(item)));
    }
}
