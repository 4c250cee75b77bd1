package app.rx.maybe;

import app.rx.core.ResultValue;
import io.reactivex.rxjava3.core.Maybe;

/** A known value as a result; null is nothing. */
public final class ResultWrapper extends ResultValue {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }

    @Override
    protected Maybe<Object> build() {
        return value != null ? Maybe.just(value) : Maybe.empty();
    }
}
