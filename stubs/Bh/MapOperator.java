// Stand-in for RxJava 3's MaybeMap (obfuscated name Bh.MapOperator): each value through the mapper.
package Bh;

import io.reactivex.rxjava3.core.Maybe;
import qh.RxBridge;

public final class MapOperator extends qh.ResultValue {
    public final Object source;
    public final Object mapper;
    public final int kind;

    public MapOperator(Object source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected Maybe<Object> build() {
        return RxBridge.maybe(source).map(RxBridge.fn(mapper));
    }
}
