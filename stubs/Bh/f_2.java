// Stand-in for RxJava 3's MaybeFromCallable (obfuscated name Bh.f_2): calls the task on subscribe; null gives an empty Maybe.
package Bh;

import io.reactivex.rxjava3.core.Maybe;

public final class f_2 extends qh.g_2<Object> {

    public final Object a;
    public final int b;

    public f_2(Object callable, int kind) {
        this.a = callable;
        this.b = kind;
    }

    @Override
    protected Maybe<Object> build() {
        return Maybe.fromCallable(() -> qh.RxBridge.call(a));
    }
}
