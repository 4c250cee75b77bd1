package reactive;

/** The scheduler the session's work runs on. */
public final class WorkScheduler extends qh.q_2 {
    public WorkScheduler(io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(scheduler);
    }
}
