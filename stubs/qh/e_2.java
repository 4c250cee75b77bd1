// Stand-in for RxJava 3's Flowable (obfuscated name qh.e_2): each operator hands on to io.reactivex.rxjava3.core.Flowable.
package qh;

import io.reactivex.rxjava3.core.Flowable;

public abstract class e_2<T> implements org.reactivestreams.Publisher<T> {

    /** The default buffer size (Flowable.bufferSize()). */
    public static final int D = Flowable.bufferSize();

    private Flowable<T> rx;

    /** Builds the RxJava Flowable this one stands for (called once). */
    protected abstract Flowable<T> build();

    public final synchronized Flowable<T> rx() {
        if (rx == null) {
            rx = build();
        }
        return rx;
    }

    public static <T> e_2<T> from(final Flowable<T> f) {
        return new e_2<T>() {
            @Override
            protected Flowable<T> build() {
                return f;
            }
        };
    }

    @Override
    public final void subscribe(org.reactivestreams.Subscriber<? super T> s) {
        rx().subscribe(s);
    }

    /** retry(times, predicate). */
    public final e_2<T> k0(long times, Object predicate) {
        return from(rx().retry(times, RxBridge.predicate(predicate)));
    }
}
