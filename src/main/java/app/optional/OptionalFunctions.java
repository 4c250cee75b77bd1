package app.optional;

import app.reactive.ResultValue;
import app.reactive.Stream;

import io.reactivex.rxjava3.core.Observable;

import java.util.function.Function;

/**
 * Functions mapped over an Optional's value: kind 6 makes it a stream of that one value, kind 5
 * (and any other) a result holding it.
 */
public final class OptionalFunctions implements Function {
    public final int kind;

    public OptionalFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 6) {
            return Stream.of(Observable.just(value));
        }
        return ResultValue.of(value);
    }
}
