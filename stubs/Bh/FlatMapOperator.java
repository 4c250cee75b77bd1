// Stand-in for RxJava 3's MaybeFlatten (obfuscated name Bh.FlatMapOperator): the mapper gives the next Maybe.
package Bh;

import io.reactivex.rxjava3.core.Maybe;
import qh.RxBridge;

public final class FlatMapOperator extends qh.ResultValue {
    public final Object source;
    public final Object mapper;
    public final int kind;

    public FlatMapOperator(Object source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected Maybe<Object> build() {
        io.reactivex.rxjava3.functions.Function<Object, Object> f = RxBridge.fn(mapper);
        return RxBridge.maybe(source).flatMap(value -> RxBridge.maybe(f.apply(value)));
    }
}
