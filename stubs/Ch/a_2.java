// Stand-in for RxJava 3's mixed source-to-Observable operators (obfuscated name Ch.a_2): kind 2 filters the source's items.
package Ch;

import io.reactivex.rxjava3.core.Observable;

public final class a_2 extends qh.k<Object> {

    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int kind, Object source, Object function) {
        this.a = kind;
        this.b = source;
        this.c = function;
    }

    @Override
    protected Observable<Object> build() {
        Observable<Object> source = qh.RxBridge.observable(b);
        if (a == 2) {
            return source.filter(qh.RxBridge.predicate(c));
        }
        io.reactivex.rxjava3.functions.Function<Object, Object> f = qh.RxBridge.fn(c);
        return source.flatMap(v -> qh.RxBridge.observable(f.apply(v)));
    }
}
