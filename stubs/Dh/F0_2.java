// Stand-in for RxJava 3 LambdaObserver (obfuscated name Dh.F0_2).
package Dh;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class F0_2 implements Observer<Object>, rh.c_2 {
    private final LambdaObserver<Object> inner;

    public F0_2(th.f_2 onNext, th.f_2 onError) {
        inner = new LambdaObserver<>(onNext, e -> onError.accept(e), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable d) {
        inner.onSubscribe(d);
    }

    @Override
    public void onNext(Object o) {
        inner.onNext(o);
    }

    @Override
    public void onError(Throwable e) {
        inner.onError(e);
    }

    @Override
    public void onComplete() {
        inner.onComplete();
    }

    @Override
    public void dispose() {
        inner.dispose();
    }

    @Override
    public boolean isDisposed() {
        return inner.isDisposed();
    }
}
