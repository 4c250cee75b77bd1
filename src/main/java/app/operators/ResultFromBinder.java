package app.operators;

import app.reactive.ResultValue;
import app.rx.Binder;
import io.reactivex.rxjava3.core.Maybe;

/** Kind 1: the single value of the binder as a result. */
public final class ResultFromBinder extends ResultValue {
    public final Binder source;
    public final int kind;

    public ResultFromBinder(Binder source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected Maybe<Object> build() {
        return source.toMaybe();
    }
}
