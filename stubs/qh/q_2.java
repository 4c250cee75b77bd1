// Stand-in for RxJava 3's Scheduler (obfuscated name qh.q_2): wraps an io.reactivex.rxjava3.core.Scheduler.
package qh;

import io.reactivex.rxjava3.core.Scheduler;

public class q_2 {

    private final Scheduler scheduler;

    public q_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public final Scheduler rx() {
        return scheduler;
    }
}
