// Stand-in for RxJava 3's Maybe-from-other operators (obfuscated name Bh.h_2): kind 4 filters a source into a Maybe, others map.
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
            return source.filter(qh.RxBridge.predicate(c));
        }
        return source.map(qh.RxBridge.fn(c));
    }
}
