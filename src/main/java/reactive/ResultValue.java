package reactive;

import io.reactivex.rxjava3.core.Maybe;
import qh.RxBridge;

/**
 * The outcome of one asynchronous step: a value, nothing, or an error (an RxJava Maybe through
 * the qh.g_2 stand-in).
 */
public abstract class ResultValue extends qh.g_2<Object> {

    public static ResultValue of(final Maybe<Object> source) {
        return new ResultValue() {
            @Override
            protected Maybe<Object> build() {
                return source;
            }
        };
    }

    public static ResultValue success(Object value) {
        return of(Maybe.just(value));
    }

    public static ResultValue failure(Throwable error) {
        return of(Maybe.error(error));
    }

    /** On an error, goes on with the value the fallback builds from it. */
    public final ResultValue onErrorUse(Object fallback) {
        return of(rx().onErrorReturn(RxBridge.fn(fallback)));
    }

    /** When this ends with nothing, the other result takes its place. */
    public final ResultValue orElseUse(ResultValue other) {
        return of(rx().switchIfEmpty(other.rx()));
    }

    /** Hands the value, the error or the completion to the callbacks; the handle ends the subscription. */
    public final app.rx.dispose.Subscription subscribe(Object onValue, Object onError, Object onComplete) {
        Bh.d_2 observer = o(onValue, onError, onComplete);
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

    /** Runs the action once this has ended, with a value, nothing or an error. */
    public final ResultValue afterTerminate(Object action) {
        return of(rx().doAfterTerminate(RxBridge.action(action)));
    }
}
