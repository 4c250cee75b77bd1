package single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * A step chained after the source Single; kind picks the step: 0 runs the step on the source's
 * error (a Consumer) and passes the error on, 1 continues with the Single the step (a Function)
 * returns for the item, 2 runs the step (a Consumer) on the item and passes it on.
 */
public final class ChainedFetch extends qh.r_2<Object> {
    public final qh.r_2<Object> source;
    public final Object step;
    public final int kind;

    public ChainedFetch(qh.r_2 source, Object step, int kind) {
        this.source = source;
        this.step = step;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Single<Object> build() {
        Single<Object> upstream = source.rx();
        switch (kind) {
            case 0:
                return upstream.doOnError(error -> ((Consumer<Object>) step).accept(error));
            case 1:
                return upstream.flatMap(item -> {
                    Object next = ((Function<Object, Object>) step).apply(item);
                    return next instanceof qh.r_2 ? ((qh.r_2<Object>) next).rx() : (SingleSource<Object>) next;
                });
            default:
                return upstream.doOnSuccess(item -> ((Consumer<Object>) step).accept(item));
        }
    }
}
