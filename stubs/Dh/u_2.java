// Stand-in for RxJava 3's ObservableDoOnEach (obfuscated name Dh.u_2): side actions on item, error and completion.
package Dh;

import io.reactivex.rxjava3.core.Observable;

public final class u_2 extends qh.k<Object> {

    public final Object a;
    public final Object onNext;
    public final Object onError;
    public final Object onComplete;

    public u_2(Object source, Object onNext, Object onError, Object onComplete) {
        this.a = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected Observable<Object> build() {
        return qh.RxBridge.observable(a)
                .doOnNext(qh.RxBridge.consumer(onNext))
                .doOnError(qh.RxBridge.consumer(onError))
                .doOnComplete(qh.RxBridge.action(onComplete));
    }
}
