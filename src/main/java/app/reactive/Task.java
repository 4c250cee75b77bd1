package app.reactive;

import app.reactive.disposable.Message;

import io.reactivex.rxjava3.core.Completable;

/** Work that completes or fails with no value: the app's name for an RxJava Completable. */
public abstract class Task extends qh.a_2 {

    public static Task of(final Completable source) {
        return new Task() {
            @Override
            protected Completable rxBuild() {
                return source;
            }
        };
    }

    /** Starts the work; an error goes to RxJava's error handler. */
    public final Message subscribe() {
        return Message.of(rx().subscribe());
    }
}
