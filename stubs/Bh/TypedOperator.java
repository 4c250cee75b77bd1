// Stand-in for RxJava 3's MaybeFilter over any source (obfuscated name Bh.TypedOperator): the first value the predicate keeps.
package Bh;

import io.reactivex.rxjava3.core.Maybe;
import qh.RxBridge;

public final class TypedOperator extends qh.ResultValue {
    public final int kind;
    public final Object source;
    public final Object predicate;

    public TypedOperator(int kind, Object source, Object predicate) {
        this.kind = kind;
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected Maybe<Object> build() {
        return RxBridge.maybe(source).filter(RxBridge.predicate(predicate));
    }
}
