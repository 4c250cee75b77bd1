package app.singles;

import app.rx.Binder;
import io.reactivex.rxjava3.core.SingleObserver;
import qh.RxBridge;

/**
 * Chains a step onto a single value: kind 0 hands the value to a function that gives the next
 * single (flat map), kind 1 replaces the value by the function's (map).
 */
public final class ChainedBinder extends Binder {
    public final Object source;
    public final Object function;
    public final int kind;

    public ChainedBinder(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function<Object, Object> f = RxBridge.fn(function);
        if (kind == 0) {
            RxBridge.single(source).flatMap(value -> RxBridge.single(f.apply(value))).subscribe(observer);
        } else {
            RxBridge.single(source).map(f).subscribe(observer);
        }
    }
}
