// Stand-in for RxJava 3's SingleFromCallable (obfuscated name Dh.v0): calls the task on subscribe; a reactive result is followed.
package Dh;

import io.reactivex.rxjava3.core.Single;

public final class v0 extends qh.r_2<Object> {

    public final Object a;
    public final int b;

    public v0(Object callable, int kind) {
        this.a = callable;
        this.b = kind;
    }

    @Override
    protected Single<Object> build() {
        return Single.defer(() -> qh.RxBridge.single(qh.RxBridge.call(a)));
    }
}
