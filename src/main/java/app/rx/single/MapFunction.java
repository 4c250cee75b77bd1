/*
 * Bridges a single to a result. build converts the mapper once and uses flatMapMaybe, so the
 * single's value becomes whatever the mapper returns, converted to an RxJava Maybe. The result
 * then ends with that Maybe's value, emptiness or error, and an error from the single passes
 * straight through.
 */
package app.rx.single;

import app.rx.core.ResultValue;
import io.reactivex.rxjava3.core.Maybe;

/** Follows the result the function makes from the single's value. */
public final class MapFunction extends ResultValue {
    public final qh.r_2<Object> source;
    public final Object mapper;
    public final int kind;

    public MapFunction(qh.r_2<Object> source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected Maybe<Object> build() {
        io.reactivex.rxjava3.functions.Function<Object, Object> f = qh.RxBridge.fn(mapper);
        return source.rx().flatMapMaybe(v -> qh.RxBridge.maybe(f.apply(v)));
    }
}
