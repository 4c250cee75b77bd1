// Stand-in for RxJava 3 Maybe (obfuscated name qh.g_2): wraps an io.reactivex Maybe.
package qh;

import io.reactivex.rxjava3.core.Maybe;

public class g_2<T> {
    public final Maybe<T> source;

    public g_2(Maybe<T> source) {
        this.source = source;
    }

    /** doOnSubscribe */
    public final g_2<T> g(th.f_2 onSubscribe) {
        return new g_2<>(source.doOnSubscribe(onSubscribe::accept));
    }

    /** map */
    public final g_2<Object> f(th.h_2 mapper) {
        return new g_2<>(((Maybe<Object>) source).map(mapper));
    }

    /** doOnSuccess */
    public final g_2<T> h(th.f_2 onSuccess) {
        return new g_2<>(source.doOnSuccess(onSuccess::accept));
    }

    /** subscribe(onSuccess, onError, onComplete) */
    public final Bh.d_2 o(th.f_2 onSuccess, th.f_2 onError, th.a_2 onComplete) {
        return Bh.d_2.of(((Maybe<Object>) source).subscribe(onSuccess, e -> onError.accept(e), onComplete));
    }

    /** subscribe() */
    public final rh.c_2 n() {
        return Bh.d_2.of(source.subscribe());
    }
}
