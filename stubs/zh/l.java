// Stand-in for RxJava 3's CompletablePeek (obfuscated name zh.l): side actions on subscribe, error, complete, end and dispose.
package zh;

import io.reactivex.rxjava3.core.Completable;

public final class l extends qh.a_2 {

    public final qh.a_2 a;
    public final Object onSubscribe;
    public final Object onError;
    public final Object onComplete;
    public final Object onTerminate;
    public final Object onAfterTerminate;
    public final Object onDispose;

    /**
     * Here the sixth argument is onDispose and the seventh onAfterTerminate; RxJava's
     * CompletablePeek takes those two the other way round.
     */
    public l(qh.a_2 source, Object onSubscribe, Object onError, Object onComplete, Object onTerminate,
            Object onDispose, Object onAfterTerminate) {
        this.a = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onTerminate = onTerminate;
        this.onAfterTerminate = onAfterTerminate;
        this.onDispose = onDispose;
    }

    @Override
    protected Completable rxBuild() {
        io.reactivex.rxjava3.functions.Consumer<Object> subscribe = qh.RxBridge.consumer(onSubscribe);
        return a.rx()
                .doOnSubscribe(d -> subscribe.accept(qh.RxBridge.disposable(d)))
                .doOnError(qh.RxBridge.consumer(onError))
                .doOnComplete(qh.RxBridge.action(onComplete))
                .doOnTerminate(qh.RxBridge.action(onTerminate))
                .doAfterTerminate(qh.RxBridge.action(onAfterTerminate))
                .doOnDispose(qh.RxBridge.action(onDispose));
    }
}
