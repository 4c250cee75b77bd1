/*
 * Observable that emits no items: each subscriber receives a no-op disposable and then completion
 * at once.
 */
package app.rx.operators;

import app.rx.Observable;
import app.work2.Observer;
import app.rx.internal.disposables.EmptyDisposable;
import app.rx.internal.fuseable.ScalarCallable;

public final class EmptyObservable extends Observable implements ScalarCallable {

    public static final EmptyObservable INSTANCE = new EmptyObservable();

    @Override
    public void subscribeActual(Observer observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onComplete();
    }

    /**
     * A null scalar value signals that there is no item to emit.
     */
    @Override
    public Object call() {
        return null;
    }

}
