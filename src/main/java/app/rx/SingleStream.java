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

    /** The value as the start of a step-by-step job. */
    public final Task toTask() {
        return Task.of(rx().toMaybe());
    }
}
