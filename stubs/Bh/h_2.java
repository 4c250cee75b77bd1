// Stand-in for RxJava 3 Maybe operators (obfuscated name Bh.h_2): kind 1 filters a Single into a
// Maybe, any other kind maps a Maybe.
package Bh;

import io.reactivex.rxjava3.core.Maybe;

public final class h_2 extends qh.g_2<Object> {
    public h_2(int kind, Object source, Object function) {
        super(build(kind, source, function));
    }

    private static Maybe<Object> build(int kind, Object source, Object function) {
        if (kind == 1) {
            return ((qh.r_2<Object>) source).source.filter((th.i_2) function);
        }
        return ((qh.g_2<Object>) source).source.map((th.h_2) function);
    }
}
