// Stand-in for RxJava 3's SingleFlatMap (kind 0), SingleMap (kind 1), SingleRetryWhen (kind 2) (obfuscated name Eh.i_2).
package Eh;

import io.reactivex.rxjava3.core.Single;

public final class i_2 extends qh.r_2<Object> {

    public final Object a;
    public final Object b;
    public final int c;

    public i_2(Object source, Object function, int kind) {
        this.a = source;
        this.b = function;
        this.c = kind;
    }

    @Override
    protected Single<Object> build() {
        Single<Object> source = qh.RxBridge.single(a);
        io.reactivex.rxjava3.functions.Function<Object, Object> f = qh.RxBridge.fn(b);
        switch (c) {
            case 0:
                return source.flatMap(v -> qh.RxBridge.single(f.apply(v)));
            case 2:
                return source.retryWhen(errors -> qh.RxBridge.flowable(f.apply(qh.e_2.from(errors))));
            default:
                return source.map(f);
        }
    }
}
