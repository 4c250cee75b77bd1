// Stand-in for RxJava 3's ObservableMap (kind 3) and ObservableRepeatWhen (kind 4) (obfuscated name Dh.F_2).
package Dh;

import io.reactivex.rxjava3.core.Observable;

public final class F_2 extends qh.k<Object> {

    public final Object a;
    public final Object b;
    public final int c;

    public F_2(Object source, Object function, int kind) {
        this.a = source;
        this.b = function;
        this.c = kind;
    }

    @Override
    protected Observable<Object> build() {
        io.reactivex.rxjava3.functions.Function<Object, Object> f = qh.RxBridge.fn(b);
        Observable<Object> source = qh.RxBridge.observable(a);
        if (c == 4) {
            return source.repeatWhen(done -> qh.RxBridge.observable(f.apply(qh.k.from(done))));
        }
        return source.map(f);
    }
}
