/*
 * The completable counterpart of ResultFilter. rxBuild subscribes to the source's RxJava
 * completable on the scheduler's RxJava form, and the thread that delivers completion is left to
 * the source.
 */
package app.rx.maybe;

import app.rx.core.Completable;

/** Kind 7: the completable, subscribed on the scheduler. */
public final class Transform extends Completable {
    public final int kind;
    public final qh.a_2 source;
    public final qh.q_2 scheduler;

    public Transform(int kind, qh.a_2 source, qh.q_2 scheduler) {
        this.kind = kind;
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected io.reactivex.rxjava3.core.Completable rxBuild() {
        return source.rx().subscribeOn(scheduler.rx());
    }
}
