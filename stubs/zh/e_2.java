// Stand-in for RxJava 3's Completable sources (obfuscated name zh.e_2): kind 1 error, kind 2 fromCallable/fromAction, kind 3 fromPublisher.
package zh;

import io.reactivex.rxjava3.core.Completable;

public final class e_2 extends qh.a_2 {

    public final Object a;
    public final int b;

    public e_2(Object source, int kind) {
        this.a = source;
        this.b = kind;
    }

    @Override
    protected Completable rxBuild() {
        switch (b) {
            case 1:
                return Completable.error((Throwable) a);
            case 2:
                return Completable.fromAction(() -> qh.RxBridge.call(a));
            case 3:
                return qh.RxBridge.flowable(a).ignoreElements();
            default:
                return qh.RxBridge.completable(a);
        }
    }
}
