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

    /** The first value, or nothing when the stream ends empty. */
    public final ResultValue firstResult() {
        return ResultValue.of(rx().firstElement());
    }
}
