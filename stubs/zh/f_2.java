// Stand-in for RxJava 3 CompletableDefer (obfuscated name zh.f_2).
package zh;

import io.reactivex.rxjava3.core.Completable;

public final class f_2 extends qh.a_2 {
    public f_2(th.j_2 supplier, int kind) {
        super(Completable.defer(() -> ((qh.a_2) supplier.get()).source));
    }
}
