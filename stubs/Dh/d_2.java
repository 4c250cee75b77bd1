// Stand-in for RxJava 3's Observable operators taking one function (obfuscated name Dh.d_2):
// kind 1 distinctUntilChanged(comparer), 4 doOnSubscribe, 5 filter, 7 retryWhen (map is Dh.F_2 kind 3).
package Dh;

import io.reactivex.rxjava3.core.Observable;

public final class d_2 extends qh.k<Object> {

    public final Object a;
    public final Object b;
    public final int c;

    public d_2(Object source, Object function, int kind) {
        this.a = source;
        this.b = function;
        this.c = kind;
    }

    @Override
    protected Observable<Object> build() {
        Observable<Object> source = qh.RxBridge.observable(a);
        switch (c) {
            case 4: {
                io.reactivex.rxjava3.functions.Consumer<Object> f = qh.RxBridge.consumer(b);
                return source.doOnSubscribe(d -> f.accept(qh.RxBridge.disposable(d)));
            }
            case 5:
                return source.filter(qh.RxBridge.predicate(b));
            case 7: {
                io.reactivex.rxjava3.functions.Function<Object, Object> f = qh.RxBridge.fn(b);
                return source.retryWhen(errors -> qh.RxBridge.observable(f.apply(qh.k.from(errors))));
            }
            default:
                return source.distinctUntilChanged((io.reactivex.rxjava3.functions.BiPredicate<Object, Object>) b);
        }
    }
}
