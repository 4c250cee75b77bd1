package streams;

import io.reactivex.rxjava3.core.Observable;
import qh.RxBridge;
import reactive.ResultStream;

/** Maps each value of a stream (kind 3: map; other kinds: the function gives a stream to merge). */
public final class ResultMapper extends ResultStream {
    public final ResultStream source;
    public final Object mapper;
    public final int kind;

    public ResultMapper(ResultStream source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected Observable<Object> build() {
        if (kind == 3) {
            return source.rx().map(RxBridge.fn(mapper));
        }
        io.reactivex.rxjava3.functions.Function<Object, Object> f = RxBridge.fn(mapper);
        return source.rx().flatMap(value -> RxBridge.observable(f.apply(value)));
    }
}
