// Stand-in for RxJava 3's Maybe (obfuscated name qh.g_2): each operator hands on to io.reactivex.rxjava3.core.Maybe.
package qh;

import io.reactivex.rxjava3.core.Maybe;

public abstract class g_2<T> {

    private Maybe<T> rx;

    /** Builds the RxJava Maybe this one stands for (called once). */
    protected abstract Maybe<T> build();

    public final synchronized Maybe<T> rx() {
        if (rx == null) {
            rx = build();
        }
        return rx;
    }

    public static <T> g_2<T> from(final Maybe<T> m) {
        return new g_2<T>() {
            @Override
            protected Maybe<T> build() {
                return m;
            }
        };
    }

    /** error(throwable). */
    public static <T> g_2<T> i(Throwable error) {
        return from(Maybe.error(error));
    }

    /** just(item). */
    public static <T> g_2<T> j(T item) {
        return from(Maybe.just(item));
    }

    /** fromNullable: empty for null, else just(item). */
    public static <T> g_2<T> m(T item) {
        return from(item == null ? Maybe.empty() : Maybe.just(item));
    }

    /** defaultIfEmpty(item), as a Single. */
    public final r_2<T> d(T item) {
        return r_2.from(rx().defaultIfEmpty(item));
    }

    /** doOnComplete(action): it runs when the Maybe ends with no item (the job history's page naming no generation). */
    public final g_2<T> e(Object action) {
        return from(rx().doOnComplete(RxBridge.action(action)));
    }

    /** doOnSubscribe(consumer): the consumer gets the subscription. */
    public final g_2<T> g(Object onSubscribe) {
        io.reactivex.rxjava3.functions.Consumer<Object> f = RxBridge.consumer(onSubscribe);
        return from(rx().doOnSubscribe(d -> f.accept(RxBridge.disposable(d))));
    }

    /** filter(predicate). */
    public final g_2<T> h(Object predicate) {
        // A consumer given here runs on the item (doOnSuccess), as the driver main screen uses it.
        if (predicate instanceof io.reactivex.rxjava3.functions.Consumer) {
            return from(rx().doOnSuccess(RxBridge.consumer(predicate)));
        }
        return from(rx().filter(RxBridge.predicate(predicate)));
    }

    /** switchIfEmpty(other). */
    public final g_2<T> r(g_2<T> other) {
        return from(rx().switchIfEmpty(other.rx()));
    }

    /** subscribe(onSuccess, onError, onComplete): the returned Bh.d_2 tells when it has ended. */
    public final Bh.d_2 o(Object onSuccess, Object onError, Object onComplete) {
        Bh.d_2 observer = new Bh.d_2(onSuccess, onError, onComplete);
        rx().subscribe(RxBridge.observer((h_2<T>) (h_2) observer));
        return observer;
    }

    /** map(mapper). */
    public final g_2<Object> f(Object mapper) {
        io.reactivex.rxjava3.functions.Function<T, Object> f = RxBridge.fn(mapper);
        return from(rx().map(f));
    }

    /** doOnError(onError): an error is handed to onError before it goes on. */
    public final g_2<T> f(th.f_2 onError) {
        return from(rx().doOnError(e -> onError.accept(e)));
    }

    /** map(mapper), as the status service's callers name it. */
    public final g_2<Object> k(Object mapper) {
        return f(mapper);
    }

    /** subscribe(). */
    public final rh.c_2 n() {
        return RxBridge.disposable(rx().subscribe());
    }
}
