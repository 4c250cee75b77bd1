// Stand-in for RxJava 3 Scheduler (obfuscated name qh.q_2): wraps an io.reactivex Scheduler.
package qh;

import io.reactivex.rxjava3.core.Scheduler;

public class q_2 {
    public final Scheduler scheduler;

    public q_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
