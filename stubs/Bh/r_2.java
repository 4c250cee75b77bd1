// Stand-in for RxJava 3's MaybeFromCallable (obfuscated name Bh.r_2): calls the request on subscribe; a reactive result is followed.
package Bh;

import io.reactivex.rxjava3.core.Maybe;

public final class r_2 extends qh.g_2<Object> {

    public final Object a;

    public r_2(Object callable) {
        this.a = callable;
    }

    @Override
    protected Maybe<Object> build() {
        return Maybe.defer(() -> qh.RxBridge.maybe(qh.RxBridge.call(a)));
    }
}
