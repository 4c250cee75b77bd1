package results;

import io.reactivex.rxjava3.core.Maybe;
import qh.RxBridge;
import reactive.ResultValue;

/**
 * Chains a step onto a result: the value goes to a function that gives the next result (flat
 * map); kind 1 is the 3-D Secure lookup's, whose function (MapperAdapter 15) gives the page's
 * result as the Fawry page's kind 0 does.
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
        io.reactivex.rxjava3.functions.Function<Object, Object> f = RxBridge.fn(function);
        return source.rx().flatMap(value -> RxBridge.maybe(f.apply(value)));
    }
}
