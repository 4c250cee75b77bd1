package app.wiring;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Retry test over a list of candidates tried one by one: each failure moves the shared counter to
 * the next candidate, so the retry takes it.
 */
public final class CountCallback implements io.reactivex.rxjava3.functions.Predicate<Throwable> {
    public final AtomicInteger counter;
    public final int kind;

    public CountCallback(AtomicInteger counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public boolean test(Throwable error) {
        counter.incrementAndGet();
        return true;
    }
}
