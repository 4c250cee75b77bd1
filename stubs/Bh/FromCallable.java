// Stand-in for RxJava 3's MaybeFromCallable (obfuscated name Bh.FromCallable): the task's value, nothing for null;
// kind 1 is MaybeDefer: the task gives a Maybe, which is subscribed to.
package Bh;

import io.reactivex.rxjava3.core.Maybe;
import qh.RxBridge;

public final class FromCallable extends qh.ResultValue {
    public final Object task;
    public final int kind;

    public FromCallable(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    protected Maybe<Object> build() {
        if (kind == 1) return Maybe.defer(() -> RxBridge.maybe(RxBridge.call(task)));
        return Maybe.fromCallable(() -> RxBridge.call(task));
    }
}
