package app.rx;

import io.reactivex.rxjava3.core.Maybe;
import qh.RxBridge;

/** A step-by-step job that ends with a value, nothing or an error (an RxJava Maybe through qh.g_2). */
public abstract class Task extends qh.g_2<Object> {

    public static Task of(final Maybe<Object> source) {
        return new Task() {
            @Override
            protected Maybe<Object> build() {
                return source;
            }
        };
    }

    /** Lets the consumer see an error on its way through. */
    public final Task peekError(Object consumer) {
        return of(rx().doOnError(RxBridge.consumer(consumer)));
    }

    /** Starts the job, ignoring its outcome; the handle stops it. */
    public final rh.c_2 subscribe() {
        return n();
    }
}
