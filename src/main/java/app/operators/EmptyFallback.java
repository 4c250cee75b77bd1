package app.operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** What a stream falls back to after an error it only logs: nothing, completed at once. */
public final class EmptyFallback extends Observable<Object> {
    public static final EmptyFallback INSTANCE = new EmptyFallback();

    private EmptyFallback() {
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        observer.onSubscribe(Disposable.disposed());
        observer.onComplete();
    }
}
