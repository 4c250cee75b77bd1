package app.rx.single;

import app.rx.Stream;

import io.reactivex.rxjava3.core.Single;

/** The first value of a source, through the mapper (kind 1: map), as a single value. */
public final class SingleTransform {
    public final Object source;
    public final Object mapper;
    public final int kind;

    public SingleTransform(Object source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    public Single<Object> rx() {
        return qh.RxBridge.observable(source).firstOrError().map(qh.RxBridge.fn(mapper));
    }

    /** The value as the start of a step-by-step job. */
    public app.rx.Task toTask() {
        return app.rx.Task.of(rx().toMaybe());
    }

    /** The value as a one-item stream. */
    public Stream toStream() {
        return Stream.of(rx().toObservable());
    }
}
