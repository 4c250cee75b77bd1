// Stand-in for RxJava 3's Maybe side-action operators (obfuscated name Bh.j_2): kind 0 doOnSuccess, kind 1 doFinally.
package Bh;

import io.reactivex.rxjava3.core.Maybe;

public final class j_2 extends qh.g_2<Object> {

    public final Object a;
    public final Object b;
    public final int c;

    public j_2(Object source, Object callback, int kind) {
        this.a = source;
        this.b = callback;
        this.c = kind;
    }

    @Override
    protected Maybe<Object> build() {
        Maybe<Object> source = qh.RxBridge.maybe(a);
        if (c == 0) {
            return source.doOnSuccess(qh.RxBridge.consumer(b));
        }
        return source.doFinally(qh.RxBridge.action(b));
    }
}
