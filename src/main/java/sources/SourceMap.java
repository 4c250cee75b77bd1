/*
 * Wraps a source's Single. Kind 0 flat-maps each value into the Single that RxBridge.single makes
 * of the mapper's result, so the response becomes that second Single's. Every other kind, not just
 * 1, maps the value directly.
 */
package sources;

import io.reactivex.rxjava3.core.Single;
import qh.RxBridge;
import reactive.ResultSource;

/** Maps the response of a source (kind 1: map; kind 0: the function gives the next source). */
public final class SourceMap extends ResultSource {
    public final ResultSource source;
    public final Object mapper;
    public final int kind;

    public SourceMap(ResultSource source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected Single<Object> build() {
        if (kind == 0) {
            io.reactivex.rxjava3.functions.Function<Object, Object> f = RxBridge.fn(mapper);
            return source.rx().flatMap(value -> RxBridge.single(f.apply(value)));
        }
        return source.rx().map(RxBridge.fn(mapper));
    }
}
