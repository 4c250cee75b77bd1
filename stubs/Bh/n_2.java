// Stand-in for RxJava 3's MaybeFlatMapSingle-like operator (obfuscated name Bh.n_2): maps each item to a source and follows it;
// kind 1 is MaybeOnErrorComplete: an error the predicate accepts ends the source empty.
package Bh;

import io.reactivex.rxjava3.core.Maybe;

public final class n_2 extends qh.g_2<Object> {

    public final Object a;
    public final Object b;
    public final int c;

    public n_2(Object source, Object mapper, int kind) {
        this.a = source;
        this.b = mapper;
        this.c = kind;
    }

    @Override
    protected Maybe<Object> build() {
        if (c == 1) {
            return qh.RxBridge.maybe(a).onErrorComplete(qh.RxBridge.predicate(b));
        }
        io.reactivex.rxjava3.functions.Function<Object, Object> f = qh.RxBridge.fn(b);
        return qh.RxBridge.maybe(a).flatMap(v -> qh.RxBridge.maybe(f.apply(v)));
    }
}
