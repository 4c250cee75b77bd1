package app.rx;

/** The app's handle on an Rx scheduler. */
public final class Scheduler {
    public final io.reactivex.rxjava3.core.Scheduler scheduler;

    public Scheduler(io.reactivex.rxjava3.core.Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
