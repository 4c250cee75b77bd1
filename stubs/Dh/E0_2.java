// Stand-in for RxJava 3 ObservableTimer (obfuscated name Dh.E0_2): one 0L after the delay in ms.
package Dh;

import io.reactivex.rxjava3.core.Observable;
import java.util.concurrent.TimeUnit;

public final class E0_2 extends qh.k<Object> {
    public E0_2(long delayMillis, qh.q_2 scheduler) {
        super(Observable.timer(delayMillis, TimeUnit.MILLISECONDS, scheduler.scheduler).map(v -> (Object) v));
    }
}
