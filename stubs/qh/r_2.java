// Stand-in for RxJava 3's Single (obfuscated name qh.r_2): each operator hands on to io.reactivex.rxjava3.core.Single.
package qh;

import io.reactivex.rxjava3.core.Single;

public abstract class r_2<T> {

    private Single<T> rx;

    /** Builds the RxJava Single this one stands for (called once). */
    protected abstract Single<T> build();

    public final synchronized Single<T> rx() {
        if (rx == null) {
            rx = build();
        }
        return rx;
    }

    public static <T> r_2<T> from(final Single<T> s) {
        return new r_2<T>() {
            @Override
            protected Single<T> build() {
                return s;
            }
        };
    }

    /** just(item). */
    public static <T> r_2<T> f(T item) {
        return from(Single.just(item));
    }

    /** error(throwable). */
    public static <T> r_2<T> d(Throwable error) {
        return from(Single.error(error));
    }

    /** ignoreElement(). */
    public final a_2 e() {
        return a_2.from(rx().ignoreElement());
    }

    /** onErrorReturnItem(item). */
    public final r_2<T> i(T item) {
        return from(rx().onErrorReturnItem(item));
    }

    /** retry(times, predicate). */
    public final r_2<T> j(long times, Object predicate) {
        return from(rx().retry(times, RxBridge.predicate(predicate)));
    }

    /** subscribe(onSuccess, onError). */
    /** toMaybe: the value as a Maybe (the wallet and chat lookups filter it as one). */
    public final g_2<T> k() {
        return g_2.from(rx().toMaybe());
    }

    public final rh.c_2 k(Object onSuccess, Object onError) {
        return RxBridge.disposable(rx().subscribe(RxBridge.consumer(onSuccess), RxBridge.consumer(onError)));
    }

    /** toObservable(). */
    public final k<T> p() {
        return k.from(rx().toObservable());
    }

    /** zip(first, second, zipper). */
    public static r_2<Object> q(Object first, Object second, Object zipper) {
        io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> f = RxBridge.biFn(zipper);
        return from(Single.zip(RxBridge.single(first), RxBridge.single(second), f));
    }
}
