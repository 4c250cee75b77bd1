// Stand-in for RxJava 3's SingleDelayWithCompletable (obfuscated name Bh.E_2): the single runs after the completable completes.
package Bh;

import io.reactivex.rxjava3.core.Single;

public final class E_2 extends qh.r_2<Object> {

    public final qh.r_2<Object> a;
    public final qh.a_2 b;
    public final int c;

    public E_2(qh.r_2 source, qh.a_2 other, int kind) {
        this.a = source;
        this.b = other;
        this.c = kind;
    }

    @Override
    protected Single<Object> build() {
        return a.rx().delaySubscription(b.rx());
    }
}
