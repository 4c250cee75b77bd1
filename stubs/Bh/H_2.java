// Stand-in for RxJava 3's MaybeTimeoutMaybe (obfuscated name Bh.H_2): source, timeout indicator, optional fallback.
package Bh;

import io.reactivex.rxjava3.core.Maybe;

public final class H_2 extends qh.g_2<Object> {

    public final Object a;
    public final Object b;
    public final Object c;

    public H_2(Object source, Object timeoutIndicator, Object fallback) {
        this.a = source;
        this.b = timeoutIndicator;
        this.c = fallback;
    }

    @Override
    protected Maybe<Object> build() {
        Maybe<Object> source = qh.RxBridge.maybe(a);
        Maybe<Object> indicator = qh.RxBridge.maybe(b);
        if (c == null) {
            return source.timeout(indicator);
        }
        return source.timeout(indicator, qh.RxBridge.<Object>maybe(c));
    }
}
