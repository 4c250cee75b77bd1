package app.rx.ops;

import app.rx.core.ResultValue;

import io.reactivex.rxjava3.core.Maybe;

/** Kind 4: the source's value mapped with the function (any type with apply; a value mapped to null or an empty Optional ends empty). */
public final class ResultTransform extends ResultValue {
    public final int kind;
    public final qh.g_2<Object> source;
    public final io.reactivex.rxjava3.functions.Function<Object, Object> mapper;

    @SuppressWarnings("unchecked")
    public ResultTransform(int kind, qh.g_2 source, Object mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = qh.RxBridge.fn(mapper);
    }

    @Override
    protected Maybe<Object> build() {
        return source.rx().flatMap(value -> {
            Object mapped = mapper.apply(value);
            return mapped == null || java.util.Optional.empty().equals(mapped) ? Maybe.empty() : Maybe.just(mapped);
        });
    }
}
