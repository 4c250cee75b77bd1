package reactive;

import io.reactivex.rxjava3.core.Observable;

/** A stream of values (an RxJava Observable through the qh.k stand-in). */
public abstract class ResultStream extends qh.k<Object> {

    public static ResultStream of(final Observable<Object> source) {
        return new ResultStream() {
            @Override
            protected Observable<Object> build() {
                return source;
            }
        };
    }

    /** Hands each value and the error to the callbacks; the handle ends the subscription. */
    public final app.rx.dispose.Subscription subscribe(Object onNext, Object onError) {
        Dh.F0_2 observer = new Dh.F0_2(onNext, onError);
        f(observer);
        return new app.rx.dispose.Subscription() {
            @Override
            public void dispose() {
                observer.dispose();
            }

            @Override
            public boolean isDisposed() {
                return observer.isDisposed();
            }
        };
    }

    /** The first value, or nothing when the stream ends empty. */
    public final ResultValue firstResult() {
        return ResultValue.of(rx().firstElement());
    }
}
