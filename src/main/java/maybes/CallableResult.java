package maybes;

import io.reactivex.rxjava3.core.Maybe;
import reactive.Binder;
import reactive.ResultValue;

/** A result from a task called on subscribe: its value, nothing when it gives null, or its error. */
public final class CallableResult extends ResultValue {
    public final Object task;
    public final int kind;

    public CallableResult(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    protected Maybe<Object> build() {
        return Maybe.defer(() -> {
            Object value = qh.RxBridge.call(task);
            if (value instanceof qh.g_2) {
                return ((qh.g_2<Object>) value).rx();
            }
            return value == null ? Maybe.empty() : Maybe.just(value);
        });
    }

    /** The value, or the other single when there is none. */
    public Binder orElse(Binder other) {
        return Binder.of(rx().switchIfEmpty(other.rx()));
    }
}
