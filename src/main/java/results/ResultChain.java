package results;

import io.reactivex.rxjava3.core.Maybe;
import qh.RxBridge;
import reactive.ResultValue;

/**
 * Chains a step onto a result: kind 0 hands the value to a function that gives the next result
 * (flat map), kind 1 replaces the value by what the function returns (map).
 */
public final class ResultChain extends ResultValue {
    public final ResultValue source;
    public final Object function;
    public final int kind;

    public ResultChain(ResultValue source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected Maybe<Object> build() {
        if (kind == 0) {
            io.reactivex.rxjava3.functions.Function<Object, Object> f = RxBridge.fn(function);
            return source.rx().flatMap(value -> RxBridge.maybe(f.apply(value)));
        }
        return source.rx().map(RxBridge.fn(function));
    }
}
