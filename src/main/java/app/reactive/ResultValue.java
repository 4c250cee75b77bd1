package app.reactive;

import io.reactivex.rxjava3.core.Maybe;

/** The outcome of one step: a value or nothing (the app's name for an RxJava Maybe). */
public abstract class ResultValue extends qh.g_2<Object> {

    public static ResultValue ofMaybe(final Maybe<Object> source) {
        return new ResultValue() {
            @Override
            protected Maybe<Object> build() {
                return source;
            }
        };
    }

    /** A result with this value (never null). */
    public static ResultValue of(Object value) {
        return ofMaybe(Maybe.just(value));
    }

    /** A result with this value, or none when it is null. */
    public static ResultValue ofNullable(Object value) {
        return ofMaybe(value == null ? Maybe.empty() : Maybe.just(value));
    }

    /** Same as ofNullable. */
    public static ResultValue fromNullable(Object value) {
        return ofNullable(value);
    }

    /** The value, or the given one when there is none, as a single value. */
    public final app.rx.Binder orDefault(Object value) {
        return app.rx.Binder.from(rx().defaultIfEmpty(value));
    }
}
