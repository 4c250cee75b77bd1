package app.rx.core;

import io.reactivex.rxjava3.core.Maybe;

/** The app's Maybe (this layer's name): a value, nothing, or an error, through the qh.g_2 stand-in. */
public abstract class ResultValue extends qh.g_2<Object> {

    public static ResultValue of(final Maybe<Object> source) {
        return new ResultValue() {
            @Override
            protected Maybe<Object> build() {
                return source;
            }
        };
    }

    public static ResultValue just(Object value) {
        return of(Maybe.just(value));
    }

    /** The value, or nothing when it is null. */
    public static ResultValue ofNullable(Object value) {
        return of(value != null ? Maybe.just(value) : Maybe.empty());
    }

    /** The value, or the single's when there is none. */
    public final Binder switchIfEmpty(qh.r_2<Object> other) {
        return Binder.of(rx().switchIfEmpty(other.rx()));
    }

    /** Completes when the value (or nothing) has come. */
    public final Completable asCompletable() {
        return Completable.of(rx().ignoreElement());
    }

    /** The result the function makes from the value; nothing stays nothing. */
    public final ResultValue flatMap(Object mapper) {
        return new app.rx.maybe.FlatMapResult(this, mapper, 0);
    }

    /** The value the function makes from the value; nothing stays nothing. */
    public final ResultValue map(Object mapper) {
        io.reactivex.rxjava3.functions.Function<Object, Object> f = qh.RxBridge.fn(mapper);
        return of(rx().map(f));
    }
}
