/*
 * Chains a second result onto the source's value. build converts the stored mapper into an RxJava
 * function and flat-maps the value into the result that function returns. An empty source stays
 * empty.
 */
package app.rx.maybe;

import app.rx.core.ResultValue;
import io.reactivex.rxjava3.core.Maybe;

/** Follows the result the function makes from the source's value. */
public final class FlatMapResult extends ResultValue {
    public final qh.g_2<Object> source;
    public final Object mapper;
    public final int kind;

    public FlatMapResult(qh.g_2<Object> source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected Maybe<Object> build() {
        // The mapper is converted once for each build, not once for each value.
        io.reactivex.rxjava3.functions.Function<Object, Object> f = qh.RxBridge.fn(mapper);
        return source.rx().flatMap(v -> qh.RxBridge.maybe(f.apply(v)));
    }
}
