// Stand-in for RxJava 3's Maybe-from-other operators (obfuscated name Bh.h_2): kind 4 filters a source into a Maybe
// (or, where its function answers an Optional, maps it as Maybe.mapOptional), others map.
package Bh;

import io.reactivex.rxjava3.core.Maybe;

public final class h_2 extends qh.g_2<Object> {

    public final int a;
    public final Object b;
    public final Object c;

    public h_2(int kind, Object source, Object function) {
        this.a = kind;
        this.b = source;
        this.c = function;
    }

    @Override
    protected Maybe<Object> build() {
        Maybe<Object> source = qh.RxBridge.maybe(b);
        if (a == 4) {
            io.reactivex.rxjava3.functions.Function<Object, Object> f = qh.RxBridge.fn(c);
            return source.flatMap(v -> {
                Object r = f.apply(v);
                if (r instanceof java.util.Optional) {
                    return ((java.util.Optional<?>) r).<Maybe<Object>>map(Maybe::just).orElse(Maybe.empty());
                }
                return Boolean.TRUE.equals(r) ? Maybe.just(v) : Maybe.empty();
            });
        }
        return source.map(qh.RxBridge.fn(c));
    }
}
