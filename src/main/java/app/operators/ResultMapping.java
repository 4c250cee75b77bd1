/*
 * Wraps a result so that its RxJava Maybe maps the value through the mapper.
 */
package app.operators;

import app.reactive.ResultValue;
import io.reactivex.rxjava3.core.Maybe;
import qh.RxBridge;

/** Kind 1: the result's value through the mapper (map). */
public final class ResultMapping extends ResultValue {
    public final ResultValue source;
    public final Object mapper;
    public final int kind;

    public ResultMapping(ResultValue source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected Maybe<Object> build() {
        // An empty result stays empty and never calls the mapper. If the mapper returns null,
        // RxJava's map signals an error.
        return source.rx().map(RxBridge.fn(mapper));
    }
}
