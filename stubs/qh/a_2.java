// Stand-in for RxJava 3 Completable (obfuscated name qh.a_2): wraps an io.reactivex Completable.
package qh;

import io.reactivex.rxjava3.core.Completable;

public class a_2 {
    public final Completable source;

    public a_2(Completable source) {
        this.source = source;
    }

    /** andThen(Completable) */
    public final a_2 d(a_2 next) {
        return new a_2(source.andThen(next.source));
    }

    /** andThen(Maybe) */
    public final <T> g_2<T> e(g_2<T> next) {
        return new g_2<>(source.andThen(next.source));
    }

    /** subscribe() */
    public final rh.c_2 i() {
        return Bh.d_2.of(source.subscribe());
    }
}
