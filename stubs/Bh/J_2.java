// Stand-in for RxJava 3's MaybeTimer (obfuscated name Bh.J_2): emits 0L after the delay (ms) on the scheduler.
package Bh;

import io.reactivex.rxjava3.core.Maybe;
import java.util.concurrent.TimeUnit;

public final class J_2 extends qh.g_2<Object> {

    public final long a;
    public final qh.q_2 b;

    public J_2(long delay, qh.q_2 scheduler) {
        this.a = delay;
        this.b = scheduler;
    }

    @Override
    protected Maybe<Object> build() {
        return Maybe.timer(a, TimeUnit.MILLISECONDS, b.rx()).map(v -> (Object) v);
    }
}
