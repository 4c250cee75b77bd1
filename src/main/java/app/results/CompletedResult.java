package app.results;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A task that is already done: every subscriber is told it completed, at once.
 */
public final class CompletedResult extends Completable {
    public static final CompletedResult INSTANCE = new CompletedResult();

    private CompletedResult() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(Disposable.disposed());
        observer.onComplete();
    }
}
