// Stand-in for RxJava 3's ObservableObserveOn (obfuscated name Dh.o_2): delivers items on the scheduler.
package Dh;

import io.reactivex.rxjava3.core.Observable;

public final class o_2 extends qh.k<Object> {

    public final Object a;
    public final qh.q_2 b;
    public final int c;

    public o_2(Object source, qh.q_2 scheduler) {
        this(source, scheduler, 0);
    }

    public o_2(Object source, qh.q_2 scheduler, int kind) {
        this.a = source;
        this.b = scheduler;
        this.c = kind;
    }

    @Override
    protected Observable<Object> build() {
        return qh.RxBridge.observable(a).observeOn(b.rx());
    }
}
