// Stand-in for RxJava 3's MaybeEmpty (obfuscated name Bh.l): completes at once with no item.
package Bh;

import io.reactivex.rxjava3.core.Maybe;

public final class l extends qh.g_2<Object> {

    public static final l a = new l();

    @Override
    protected Maybe<Object> build() {
        return Maybe.empty();
    }
}
