// Stand-in for RxJava 3's CompletableDefer (kind 0) and CompletableErrorSupplier (kind 1) (obfuscated name zh.f_2).
package zh;

import io.reactivex.rxjava3.core.Completable;

public final class f_2 extends qh.a_2 {

    public final Object a;
    public final int b;

    public f_2(Object supplier, int kind) {
        this.a = supplier;
        this.b = kind;
    }

    @Override
    protected Completable rxBuild() {
        if (b == 1) {
            return Completable.error(() -> (Throwable) qh.RxBridge.call(a));
        }
        return Completable.defer(() -> qh.RxBridge.completable(qh.RxBridge.call(a)));
    }
}
