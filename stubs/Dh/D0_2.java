// Stand-in for RxJava 3's ObservableDebounceTimed (obfuscated name Dh.D0_2): an item goes on once the source is quiet for the time (seconds) on the scheduler.
package Dh;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

public final class D0_2 extends qh.k<Object> {
    public final Object source;
    public final long time;
    public final qh.q_2 scheduler;

    public D0_2(Object source, long time, qh.q_2 scheduler) {
        this.source = source;
        this.time = time;
        this.scheduler = scheduler;
    }

    @Override
    protected Observable<Object> build() {
        return qh.RxBridge.<Object>observable(source).debounce(time, TimeUnit.SECONDS, scheduler.rx());
    }
}
