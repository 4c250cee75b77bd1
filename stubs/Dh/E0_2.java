// Stand-in for RxJava 3's ObservableTimer (obfuscated name Dh.E0_2): one 0L after the delay (ms) on the scheduler.
package Dh;

import io.reactivex.rxjava3.core.Observable;
import java.util.concurrent.TimeUnit;

public final class E0_2 extends qh.k<Object> {

    public final long a;
    public final qh.q_2 b;

    public E0_2(long delayMillis, qh.q_2 scheduler) {
        this.a = delayMillis;
        this.b = scheduler;
    }

    @Override
    protected Observable<Object> build() {
        return Observable.timer(a, TimeUnit.MILLISECONDS, b.rx()).cast(Object.class);
    }
}
