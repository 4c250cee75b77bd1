// Stand-in for RxJava 3 MaybeEmpty (obfuscated name Bh.l).
package Bh;

import io.reactivex.rxjava3.core.Maybe;

public final class l extends qh.g_2<Object> {
    public static final l a = new l();

    private l() {
        super(Maybe.empty());
    }
}
