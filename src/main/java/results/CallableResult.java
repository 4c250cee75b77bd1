package results;

import io.reactivex.rxjava3.core.Maybe;
import qh.RxBridge;
import reactive.ResultValue;

/** A result computed when subscribed: the supplier's value, or nothing when it gives null. */
public final class CallableResult extends ResultValue {
    public final Object supplier;

    public CallableResult(Object supplier) {
        this.supplier = supplier;
    }

    @Override
    protected Maybe<Object> build() {
        return Maybe.defer(() -> RxBridge.maybe(RxBridge.call(supplier)));
    }
}
