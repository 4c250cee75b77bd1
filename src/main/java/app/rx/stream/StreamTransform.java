/*
 * Maps every item of the source through the function. RxBridge turns both source and function into
 * their RxJava forms each time build runs.
 */
package app.rx.stream;

import app.rx.Stream;

import io.reactivex.rxjava3.core.Observable;

/** Each item of a source through the function (kind 3: map). */
public final class StreamTransform extends Stream {
    public final Object source;
    public final Object function;
    public final int kind;

    public StreamTransform(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected Observable<Object> build() {
        return qh.RxBridge.observable(source).map(qh.RxBridge.fn(function));
    }
}
