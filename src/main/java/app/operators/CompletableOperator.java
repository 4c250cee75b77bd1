/*
 * Builds an RxJava Completable that subscribes to the wrapped source on the given scheduler.
 */
package app.operators;

import app.reactive.Completable;

/** Kind 7: the source subscribed on the scheduler. */
public final class CompletableOperator extends Completable {
    public final int kind;
    public final Completable source;
    public final qh.q_2 scheduler;

    public CompletableOperator(int kind, Completable source, qh.q_2 scheduler) {
        this.kind = kind;
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected io.reactivex.rxjava3.core.Completable rxBuild() {
        // subscribeOn moves the subscription, and the work it starts, onto that scheduler.
        return source.rx().subscribeOn(scheduler.rx());
    }
}
