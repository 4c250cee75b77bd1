// Stand-in for RxJava 3's SingleFlatMapMaybe (obfuscated name Eh.k): maps the item to a Maybe and follows it.
package Eh;

import io.reactivex.rxjava3.core.Maybe;

public final class k extends qh.g_2<Object> {

    public final Object a;
    public final Object b;
    public final int c;

    public k(Object source, Object mapper, int kind) {
        this.a = source;
        this.b = mapper;
        this.c = kind;
    }

    @Override
    protected Maybe<Object> build() {
        io.reactivex.rxjava3.functions.Function<Object, Object> f = qh.RxBridge.fn(b);
        return qh.RxBridge.single(a).flatMapMaybe(v -> qh.RxBridge.maybe(f.apply(v)));
    }
}
