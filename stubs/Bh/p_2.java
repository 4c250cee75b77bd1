// Stand-in for RxJava 3's flatMapCompletable operators and CompletableOnErrorComplete (kind 7) (obfuscated name Bh.p_2).
package Bh;

import io.reactivex.rxjava3.core.Completable;

public final class p_2 extends qh.a_2 {

    public final int a;
    public final Object b;
    public final Object c;

    public p_2(int kind, Object source, Object function) {
        this.a = kind;
        this.b = source;
        this.c = function;
    }

    @Override
    protected Completable rxBuild() {
        if (a == 7) {
            return qh.RxBridge.completable(b).onErrorComplete(qh.RxBridge.predicate(c));
        }
        io.reactivex.rxjava3.functions.Function<Object, Object> f = qh.RxBridge.fn(c);
        // Inner completables run one at a time; RxJava's flatMapCompletable runs them
        // concurrently.
        return qh.RxBridge.observable(b).concatMapCompletable(v -> qh.RxBridge.completable(f.apply(v)));
    }
}
