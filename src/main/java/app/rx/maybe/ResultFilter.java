/*
 * Moves the subscription to the source onto the given scheduler. build wraps the source's RxJava
 * form in subscribeOn, so the subscribe call runs on that scheduler.
 */
package app.rx.maybe;

import app.rx.core.ResultValue;
import io.reactivex.rxjava3.core.Maybe;

/** Kind 1: the result, subscribed on the scheduler. */
public final class ResultFilter extends ResultValue {
    public final qh.g_2<Object> source;
    public final qh.q_2 scheduler;
    public final int kind;

    public ResultFilter(qh.g_2<Object> source, qh.q_2 scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    protected Maybe<Object> build() {
        return source.rx().subscribeOn(scheduler.rx());
    }
}
