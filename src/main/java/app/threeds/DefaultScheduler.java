package app.threeds;

/** The scheduler background work is subscribed on: RxJava's io scheduler. */
public final class DefaultScheduler extends qh.q_2 {
    public DefaultScheduler() {
        super(io.reactivex.rxjava3.schedulers.Schedulers.io());
    }
}
