/*
 * Supplies one shared result, INSTANCE, which completes with nothing.
 */
package results;

import io.reactivex.rxjava3.core.Maybe;
import reactive.ResultValue;

/** A result that ends with nothing. */
public final class EmptyResult extends ResultValue {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    protected Maybe<Object> build() {
        // Completes with no value and no error.
        return Maybe.empty();
    }
}
