// Stand-in for RxJava 3's CompletableDoOnComplete (kind 0) and CompletableDoFinally (kind 1) (obfuscated name Lg.b_2).
package Lg;

import io.reactivex.rxjava3.core.Completable;

public final class b_2 extends qh.a_2 {

    public final qh.a_2 a;
    public final Object b;
    public final int c;

    public b_2(qh.a_2 source, Object action, int kind) {
        this.a = source;
        this.b = action;
        this.c = kind;
    }

    @Override
    protected Completable rxBuild() {
        if (c == 0) {
            return a.rx().doOnComplete(qh.RxBridge.action(b));
        }
        return a.rx().doFinally(qh.RxBridge.action(b));
    }
}
