// Stand-in for RxJava 3's SingleDefer (obfuscated name Eh.d_2): calls the supplier per subscriber and follows the single it gives.
package Eh;

import io.reactivex.rxjava3.core.Single;

public final class d_2 extends qh.r_2<Object> {

    public final Object a;
    public final int b;

    public d_2(Object supplier, int kind) {
        this.a = supplier;
        this.b = kind;
    }

    @Override
    protected Single<Object> build() {
        return Single.defer(() -> qh.RxBridge.single(qh.RxBridge.call(a)));
    }
}
