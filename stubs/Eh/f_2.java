// Stand-in for RxJava 3's SingleDoFinally (obfuscated name Eh.f_2): runs the action once the single ends or is disposed.
package Eh;

import io.reactivex.rxjava3.core.Single;

public final class f_2 extends qh.r_2<Object> {

    public final Object a;
    public final Object b;
    public final int c;

    public f_2(Object source, Object action, int kind) {
        this.a = source;
        this.b = action;
        this.c = kind;
    }

    @Override
    protected Single<Object> build() {
        return qh.RxBridge.<Object>single(a).doFinally(qh.RxBridge.action(b));
    }
}
