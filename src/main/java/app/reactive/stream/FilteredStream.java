/*
 * Lets through only the items of a source that a predicate accepts, adapting both through RxBridge
 * whenever the stream is built.
 */
package app.reactive.stream;

import app.reactive.Stream;

import io.reactivex.rxjava3.core.Observable;

/** The items of a stream that the predicate lets through. */
public final class FilteredStream extends Stream {
    public final Object source;
    public final Object predicate;
    public final int kind;

    public FilteredStream(Object source, Object predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    protected Observable<Object> build() {
        // Rejected items are dropped silently, while the source's errors and completion pass
        // through unchanged.
        return qh.RxBridge.observable(source).filter(qh.RxBridge.predicate(predicate));
    }
}
