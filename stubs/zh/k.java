// Stand-in for RxJava 3's CompletableObserveOn (kind 0) and CompletableSubscribeOn (kind 1) (obfuscated name zh.k).
package zh;

import io.reactivex.rxjava3.core.Completable;

public final class k extends qh.a_2 {

    public final qh.a_2 a;
    public final qh.q_2 b;
    public final int c;

    public k(qh.a_2 source, qh.q_2 scheduler, int kind) {
        this.a = source;
        this.b = scheduler;
        this.c = kind;
    }

    @Override
    protected Completable rxBuild() {
        return c == 1 ? a.rx().subscribeOn(b.rx()) : a.rx().observeOn(b.rx());
    }
}
