package app.rx.maybe;

import app.rx.core.ResultValue;
import io.reactivex.rxjava3.core.Maybe;

/** The completable's end as a result: nothing when it completes, its error when it fails. */
public final class CompletableResult extends ResultValue {
    public final qh.a_2 source;
    public final int kind;

    public CompletableResult(qh.a_2 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected Maybe<Object> build() {
        return source.rx().toMaybe();
    }
}
