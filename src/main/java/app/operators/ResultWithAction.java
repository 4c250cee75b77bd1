package app.operators;

import app.reactive.ResultValue;
import io.reactivex.rxjava3.core.Maybe;

/** Kind 1: the result, with the action run once it ends, whatever the end (doFinally). */
public final class ResultWithAction extends ResultValue {
    public final ResultValue source;
    public final io.reactivex.rxjava3.functions.Action action;
    public final int kind;

    public ResultWithAction(ResultValue source, io.reactivex.rxjava3.functions.Action action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected Maybe<Object> build() {
        return source.rx().doFinally(action);
    }
}
