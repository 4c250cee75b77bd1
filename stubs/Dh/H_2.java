// Stand-in for RxJava 3's ObservableFlatMapCompletableCompletable (obfuscated name Dh.H_2): each item to a completable, all merged.
package Dh;

import io.reactivex.rxjava3.core.Completable;

public final class H_2 extends qh.a_2 {

    public final Object a;
    public final Object b;

    public H_2(Object source, Object mapper) {
        this.a = source;
        this.b = mapper;
    }

    @Override
    protected Completable rxBuild() {
        io.reactivex.rxjava3.functions.Function<Object, Object> f = qh.RxBridge.fn(b);
        return qh.RxBridge.observable(a).flatMapCompletable(v -> qh.RxBridge.completable(f.apply(v)));
    }
}
