// Stand-in for RxJava 3's SingleOnErrorReturn (obfuscated name Dh.e0_2): an error becomes the function's item, or the fixed item.
package Dh;

import io.reactivex.rxjava3.core.Single;

public final class e0_2 extends qh.r_2<Object> {

    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public e0_2(Object source, Object valueSupplier, Object value, int kind) {
        this.a = source;
        this.b = valueSupplier;
        this.c = value;
        this.d = kind;
    }

    @Override
    protected Single<Object> build() {
        Single<Object> source = qh.RxBridge.single(a);
        if (b == null) {
            return source.onErrorReturnItem(c);
        }
        return source.onErrorReturn(qh.RxBridge.fn(b));
    }
}
