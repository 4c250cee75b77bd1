package app.rx;

import io.reactivex.rxjava3.core.Single;

/** A source of exactly one value (an RxJava Single through qh.r_2). */
public abstract class SingleStream extends qh.r_2<Object> {

    public static SingleStream of(final Single<Object> source) {
        return new SingleStream() {
            @Override
            protected Single<Object> build() {
                return source;
            }
        };
    }

    /** Hands the value to onSuccess, or the error to onError; disposing the handle stops it. */
    public final rh.c_2 subscribe(Object onSuccess, Object onError) {
        return qh.RxBridge.disposable(rx().subscribe(qh.RxBridge.consumer(onSuccess), qh.RxBridge.consumer(onError)));
    }
}
