package scheduling;

import reactive.Completable;

/** A source subscribed on a scheduler (kind 7: a Completable whose work runs there). */
public final class ScheduledSource extends Completable {
    public final int kind;
    public final qh.a_2 source;
    public final qh.q_2 scheduler;

    public ScheduledSource(int kind, qh.a_2 source, qh.q_2 scheduler) {
        this.kind = kind;
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected io.reactivex.rxjava3.core.Completable rxBuild() {
        return source.rx().subscribeOn(scheduler.rx());
    }
}
