/*
 * A single shared result that ends with no value; the private constructor keeps INSTANCE the only
 * instance.
 */
package app.rx.maybe;

import app.rx.core.ResultValue;
import io.reactivex.rxjava3.core.Maybe;

/** Ends with nothing. */
public final class EmptyResult extends ResultValue {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    protected Maybe<Object> build() {
        return Maybe.empty();
    }
}
