package app.rx.completable;

import app.rx.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/** Completes at once. */
public final class CompletedResult extends Completable {
    public static final CompletedResult INSTANCE = new CompletedResult();

    private CompletedResult() {
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(Disposable.disposed());
        observer.onComplete();
    }
}
