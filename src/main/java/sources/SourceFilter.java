package sources;

import io.reactivex.rxjava3.core.Maybe;
import qh.RxBridge;
import reactive.ResultSource;
import reactive.ResultValue;

/**
 * Turns a response into a result through the mapper: an empty Optional or null gives nothing,
 * anything else the value.
 */
public final class SourceFilter extends ResultValue {
    public final ResultSource source;
    public final Object mapper;
    public final int kind;

    public SourceFilter(ResultSource source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected Maybe<Object> build() {
        io.reactivex.rxjava3.functions.Function<Object, Object> f = RxBridge.fn(mapper);
        return source.rx().flatMapMaybe(value -> RxBridge.maybe(f.apply(value)));
    }
}
