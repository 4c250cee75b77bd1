/*
 * Forwards every Observer and Disposable call to an RxJava LambdaObserver built from two
 * callbacks, so plain functions can subscribe to a stream.
 */
package app.operators;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

/** Observes a stream: each item to onNext, an error to onError; disposing it ends the subscription. */
public final class CallbackSubscriber implements Observer<Object>, Disposable {
    private final LambdaObserver<Object> observer;

    public CallbackSubscriber(Object onNext, Object onError) {
        // RxBridge.consumer turns each callback into an RxJava Consumer. Completion runs an empty
        // action and subscription an empty consumer. Under LambdaObserver's rules, an exception
        // thrown from onNext disposes the upstream and is handed to onError.
        observer = new LambdaObserver<>(qh.RxBridge.consumer(onNext), qh.RxBridge.consumer(onError), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(Object item) {
        observer.onNext(item);
    }

    @Override
    public void onError(Throwable error) {
        observer.onError(error);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
