// Stand-in for RxJava 3's ObservableSwitchMapSingle/Maybe (obfuscated name Ch.g_2): each item to a source, only the latest followed.
package Ch;

import io.reactivex.rxjava3.core.Observable;

public final class g_2 extends qh.k<Object> {

    public final Object a;
    public final Object b;
    public final int c;

    public g_2(Object source, Object mapper, int kind) {
        this.a = source;
        this.b = mapper;
        this.c = kind;
    }

    @Override
    protected Observable<Object> build() {
        io.reactivex.rxjava3.functions.Function<Object, Object> f = qh.RxBridge.fn(b);
        return qh.RxBridge.observable(a).switchMap(v -> qh.RxBridge.observable(f.apply(v)));
    }
}
