// Stand-in for RxJava 3's Completable (obfuscated name qh.a_2): each operator hands on to io.reactivex.rxjava3.core.Completable.
package qh;

import io.reactivex.rxjava3.core.Completable;

public abstract class a_2 {

    private Completable rx;

    /** Builds the RxJava Completable this one stands for (called once). */
    protected abstract Completable rxBuild();

    public final synchronized Completable rx() {
        if (rx == null) {
            rx = rxBuild();
        }
        return rx;
    }

    public static a_2 from(final Completable c) {
        return new a_2() {
            @Override
            protected Completable rxBuild() {
                return c;
            }
        };
    }

    /** subscribe(): the returned handle (a uh.a_2) tells when the work has ended. */
    public final uh.a_2 i() {
        return new uh.a_2(rx().subscribe());
    }

    /** subscribe(CompletableObserver). */
    public final void j(b_2 observer) {
        rx().subscribe(RxBridge.observer(observer));
    }

    /** mergeArray(sources). */
    public static a_2 f(a_2... sources) {
        io.reactivex.rxjava3.core.CompletableSource[] rx = new io.reactivex.rxjava3.core.CompletableSource[sources.length];
        for (int n = 0; n < sources.length; n++) {
            rx[n] = RxBridge.completable(sources[n]);
        }
        return from(Completable.mergeArray(rx));
    }

    /** andThen(next). */
    public final a_2 d(a_2 next) {
        return from(rx().andThen(next.rx()));
    }

    /** andThen(next) for a source; for a callback, doOnComplete(action). */
    public final a_2 g(Object next) {
        if (next instanceof a_2 || next instanceof io.reactivex.rxjava3.core.CompletableSource) {
            return from(rx().andThen(RxBridge.completable(next)));
        }
        return from(rx().doOnComplete(RxBridge.action(next)));
    }

    /** doOnComplete(action); for a consumer (a th.f_2), doOnError(consumer). */
    public final a_2 h(Object action) {
        if (action instanceof th.f_2) {
            return from(rx().doOnError(RxBridge.consumer(action)));
        }
        return from(rx().doOnComplete(RxBridge.action(action)));
    }

    /** toFlowable(). */
    public final e_2<Object> m() {
        return e_2.from(rx().<Object>toFlowable());
    }

    /** andThen(maybe). */
    public final <T> g_2<T> e(g_2<T> next) {
        return g_2.from(rx().andThen(next.rx()));
    }
}
