// Stand-in for RxJava 3 Observable (obfuscated name qh.k): wraps an io.reactivex Observable.
package qh;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public class k<T> {
    public final Observable<T> source;

    public k(Observable<T> source) {
        this.source = source;
    }

    static Observable<Object> of(Object o) {
        return ((k<Object>) o).source;
    }

    /** subscribe */
    public final void f(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** switchMap */
    public final k<Object> m(th.h_2 mapper) {
        return new k<>(((Observable<Object>) source).switchMap(v -> of(mapper.apply(v))));
    }

    /** distinctUntilChanged */
    public final k<T> i() {
        return new k<>(source.distinctUntilChanged());
    }

    /** share */
    public final k<T> u() {
        return new k<>(source.share());
    }

    /** switchMap over the mapper's observable (compose step) */
    public final k<Object> y(th.h_2 mapper) {
        return m(mapper);
    }

    /** just */
    public static <T> k<T> q(T item) {
        return new k<>(Observable.just(item));
    }

    /** concat */
    public static <T> k<T> h(k<? extends T> first, k<? extends T> second) {
        return new k<>(Observable.concat(first.source, second.source));
    }

    /** merge */
    public static <T> k<T> s(k<? extends T> first, k<? extends T> second) {
        return new k<>(Observable.merge(first.source, second.source));
    }

    /** fromIterable */
    public static <T> k<T> p(Iterable<? extends T> items) {
        return new k<>(Observable.fromIterable(items));
    }

    /** combineLatest of three */
    public static k<Object> c(k<?> a, k<?> b, k<?> c, th.g_2 combiner) {
        return new k<>(Observable.combineLatest(of(a), of(b), of(c), combiner));
    }
}
