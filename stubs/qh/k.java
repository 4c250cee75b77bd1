// Stand-in for RxJava 3's Observable (obfuscated name qh.k): each operator hands on to io.reactivex.rxjava3.core.Observable.
package qh;

import io.reactivex.rxjava3.core.Observable;

public abstract class k<T> implements l<T> {

    private Observable<T> rx;

    /** Builds the RxJava Observable this one stands for (called once). */
    protected abstract Observable<T> build();

    @Override
    public final synchronized Observable<T> rx() {
        if (rx == null) {
            rx = build();
        }
        return rx;
    }

    public static <T> k<T> from(final Observable<T> o) {
        return new k<T>() {
            @Override
            protected Observable<T> build() {
                return o;
            }
        };
    }

    /** subscribe(Observer). */
    public final void f(m_2<? super T> observer) {
        rx().subscribe(RxBridge.observer((m_2<T>) observer));
    }

    /** just(item). */
    public static <T> k<T> q(T item) {
        return from(Observable.just(item));
    }

    /** fromIterable(items). */
    public static <T> k<T> p(Iterable<? extends T> items) {
        return from(Observable.fromIterable(items));
    }

    /** fromArray(sources) of sources, each followed in turn by the operators that take it. */
    @SafeVarargs
    public static <T> k<T> o(T... items) {
        return from(Observable.fromArray(items));
    }

    /** concat(first, second). */
    public static k<Object> h(Object first, Object second) {
        return from(Observable.concat(RxBridge.observable(first), RxBridge.observable(second)));
    }

    /** merge(first, second). */
    public static k<Object> s(Object first, Object second) {
        return from(Observable.merge(RxBridge.observable(first), RxBridge.observable(second)));
    }

    /** combineLatest(first, second, combiner). */
    public static k<Object> d(Object first, Object second, Object combiner) {
        io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> f = RxBridge.biFn(combiner);
        return from(Observable.combineLatest(RxBridge.observable(first), RxBridge.observable(second), f));
    }

    /** combineLatest(first, second, combiner), under its other short name. */
    public static k<Object> C(Object first, Object second, Object combiner) {
        return d(first, second, combiner);
    }

    /** combineLatestArray(sources, combiner, bufferSize). */
    public static k<Object> D(int bufferSize, Object combiner, Object... sources) {
        java.util.List<Observable<Object>> list = new java.util.ArrayList<>();
        for (Object source : sources) {
            list.add(RxBridge.observable(source));
        }
        io.reactivex.rxjava3.functions.Function<Object, Object> f = RxBridge.fn(combiner);
        return from(Observable.combineLatest(list, values -> f.apply(values), bufferSize));
    }

    /** share(). */
    public final k<T> i() {
        return from(rx().share());
    }

    /** replay(1).refCount(): late subscribers get the latest item. */
    public final k<T> u() {
        return from(rx().replay(1).refCount());
    }

    /** distinctUntilChanged(). */
    public final k<T> v() {
        return from(rx().distinctUntilChanged());
    }

    /** distinctUntilChanged(). */
    public final k<T> z() {
        return from(rx().distinctUntilChanged());
    }

    /** observeOn(scheduler). */
    public final k<T> t(q_2 scheduler) {
        return from(rx().observeOn(scheduler.rx()));
    }

    /**
     * switchMap(mapper) where a mapper (th.h_2) gives a stream (the offer screen's and the pre-orders list's queries);
     * doOnNext(consumer) for the others, and a mapper's value that is no stream passes on unchanged.
     */
    public final k<Object> y(Object onNext) {
        if (!(onNext instanceof th.h_2)) {
            return from(rx().doOnNext(RxBridge.consumer(onNext)).map(v -> (Object) v));
        }
        io.reactivex.rxjava3.functions.Function<T, Object> f = RxBridge.fn(onNext);
        return from(rx().switchMap(v -> {
            Object mapped = f.apply(v);
            return mapped instanceof l || mapped instanceof r_2 || mapped instanceof g_2 || mapped instanceof a_2
                    ? RxBridge.observable(mapped) : Observable.just((Object) v);
        }));
    }

    /** map(mapper). */
    public final k<Object> r(Object mapper) {
        io.reactivex.rxjava3.functions.Function<T, Object> f = RxBridge.fn(mapper);
        return from(rx().map(f));
    }

    /** switchMap(mapper). */
    public final k<Object> m(Object mapper) {
        io.reactivex.rxjava3.functions.Function<T, Object> f = RxBridge.fn(mapper);
        return from(rx().switchMap(v -> RxBridge.observable(f.apply(v))));
    }

    /** flatMap(mapper, maxConcurrency, bufferSize). */
    public final k<Object> n(Object mapper, int maxConcurrency, int bufferSize) {
        io.reactivex.rxjava3.functions.Function<T, Object> f = RxBridge.fn(mapper);
        return from(rx().flatMap(v -> RxBridge.observable(f.apply(v)), false, maxConcurrency, bufferSize));
    }

    /** sample(sampler, emitLast). */
    public final k<T> j(Object sampler, boolean emitLast) {
        return from(rx().sample(RxBridge.observable(sampler), emitLast));
    }

    /** startWithIterable(items): the items (read when subscribed) come first. */
    public final k<T> w(Iterable<? extends T> items) {
        return from(rx().startWithIterable(items));
    }

    /** startWithItem(item): the item comes first. */
    @SuppressWarnings("unchecked")
    public final k<T> w(Object item) {
        return from(rx().startWithItem((T) item));
    }

    /** combineLatest(first, second, third, combiner). */
    public static k<Object> c(Object first, Object second, Object third, Object combiner) {
        io.reactivex.rxjava3.functions.Function3<Object, Object, Object, Object> f = (io.reactivex.rxjava3.functions.Function3<Object, Object, Object, Object>) combiner;
        return from(Observable.combineLatest(RxBridge.observable(first), RxBridge.observable(second), RxBridge.observable(third), f));
    }
}
