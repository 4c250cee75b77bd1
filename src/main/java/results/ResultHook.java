package results;

import io.reactivex.rxjava3.core.Maybe;
import qh.RxBridge;
import reactive.ResultValue;

/**
 * A hook on a result: kind 3 runs the action when the result is disposed before it ends, kind 4
 * hands the value to a function that gives the next result (flat map).
 */
public final class ResultHook extends ResultValue {
    public final int kind;
    public final ResultValue source;
    public final Object function;

    public ResultHook(int kind, ResultValue source, Object function) {
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    @Override
    protected Maybe<Object> build() {
        if (kind == 3) {
            return source.rx().doOnDispose(RxBridge.action(function));
        }
        io.reactivex.rxjava3.functions.Function<Object, Object> f = RxBridge.fn(function);
        return source.rx().flatMap(value -> RxBridge.maybe(f.apply(value)));
    }
}
