package maybes;

import io.reactivex.rxjava3.core.Maybe;
import reactive.ResultValue;

/** A result mapped by a function; kind 1: the errors the function picks (its test) end it empty. */
public final class MappedResult extends ResultValue {
    public final qh.g_2<Object> source;
    public final Object mapper;
    public final int kind;

    public MappedResult(qh.g_2<Object> source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected Maybe<Object> build() {
        return kind == 1 ? source.rx().onErrorComplete(qh.RxBridge.predicate(mapper)) : source.rx().map(qh.RxBridge.fn(mapper));
    }
}
