package app.rx;

import io.reactivex.rxjava3.core.Single;

/** A single value that is asked for again when it fails (RxJava's retry()), through the qh.r_2 stand-in. */
public abstract class DefaultRetry extends qh.r_2<Object> {

    public static DefaultRetry of(final Single<Object> source) {
        return new DefaultRetry() {
            @Override
            protected Single<Object> build() {
                return source;
            }
        };
    }

    public static DefaultRetry just(Object value) {
        return of(Single.just(value));
    }

    /** This value, resubscribed on each error; tag names what it is for. */
    public DefaultRetry retry(Object tag) {
        return of(rx().retry());
    }
}
