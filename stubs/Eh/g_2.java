// Stand-in for RxJava 3's SingleDoOnError (kind 0), SingleDoOnSubscribe (kind 1), SingleDoOnSuccess (kind 2) (obfuscated name Eh.g_2).
package Eh;

import io.reactivex.rxjava3.core.Single;

public final class g_2 extends qh.r_2<Object> {

    public final Object a;
    public final Object b;
    public final int c;

    public g_2(Object source, Object consumer, int kind) {
        this.a = source;
        this.b = consumer;
        this.c = kind;
    }

    @Override
    protected Single<Object> build() {
        Single<Object> source = qh.RxBridge.single(a);
        io.reactivex.rxjava3.functions.Consumer<Object> f = qh.RxBridge.consumer(b);
        switch (c) {
            case 0:
                return source.doOnError(f::accept);
            case 1:
                return source.doOnSubscribe(d -> f.accept(qh.RxBridge.disposable(d)));
            default:
                return source.doOnSuccess(f);
        }
    }
}
