package app.streams;

import app.reactive.ItemStream;
import io.reactivex.rxjava3.core.Observable;
import qh.RxBridge;

/**
 * Maps each item of a stream: kind 2 hands each item to a function that gives a source whose
 * values follow in order (concat map); other kinds replace each item by the function's value.
 */
public final class MappedStream extends ItemStream {
    public final Object source;
    public final Object mapper;
    public final int kind;

    public MappedStream(Object source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected Observable<Object> build() {
        io.reactivex.rxjava3.functions.Function<Object, Object> f = RxBridge.fn(mapper);
        if (kind == 2) {
            return RxBridge.observable(source).concatMap(item -> RxBridge.observable(f.apply(item)));
        }
        return RxBridge.observable(source).map(f);
    }
}
