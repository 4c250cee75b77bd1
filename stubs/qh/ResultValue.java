// Stand-in for the app's obfuscated Maybe type qh.ResultValue: a value, nothing or an error, handed on to io.reactivex.rxjava3.core.Maybe.
package qh;

import io.reactivex.rxjava3.core.Maybe;

public abstract class ResultValue extends g_2<Object> {

    public static ResultValue wrap(final Maybe<Object> source) {
        return new ResultValue() {
            @Override
            protected Maybe<Object> build() {
                return source;
            }
        };
    }

    /** just(value). */
    public static ResultValue of(Object value) {
        return wrap(Maybe.just(value));
    }

    /** Waits for this to end, then gives the next result (andThen). */
    public final ResultValue then(ResultValue next) {
        return wrap(rx().ignoreElement().andThen(next.rx()));
    }

    /** map(mapper). */
    public final ResultValue map(Object mapper) {
        return wrap(rx().map(RxBridge.fn(mapper)));
    }

    /** defaultIfEmpty(value). */
    public final ResultValue orDefault(Object value) {
        return wrap(rx().defaultIfEmpty(value).toMaybe());
    }

    /** Waits on the calling thread: the value, or null when this ends with nothing. */
    public final Object blockingGet() {
        return rx().blockingGet();
    }
}
