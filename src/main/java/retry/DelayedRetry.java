package retry;

import java.util.concurrent.TimeUnit;

/**
 * Retries a failed request after a delay on the scheduler: each error waits a second more than the
 * one before, up to ten seconds.
 */
public final class DelayedRetry implements th.h_2 {
    public static final long MAX_DELAY_SECONDS = 10L;
    public final qh.q_2 scheduler;
    public final Object request;

    public DelayedRetry(qh.q_2 scheduler, Object request) {
        this.scheduler = scheduler;
        this.request = request;
    }

    @Override
    public Object apply(Object errors) {
        java.util.concurrent.atomic.AtomicLong attempt = new java.util.concurrent.atomic.AtomicLong();
        return qh.e_2.from(((qh.e_2<Object>) errors).rx().concatMap(e -> io.reactivex.rxjava3.core.Flowable.timer(
                Math.min(attempt.incrementAndGet(), MAX_DELAY_SECONDS), TimeUnit.SECONDS, scheduler.rx())));
    }
}
