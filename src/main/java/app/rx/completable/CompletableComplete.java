/*
 * A shared instance that tells each observer of completion straight away and does no work.
 */
package app.rx.completable;

import app.rx.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/** Completes at once. */
public final class CompletableComplete extends Completable {
    public static final CompletableComplete INSTANCE = new CompletableComplete();

    private CompletableComplete() {
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // The handle is already disposed because nothing remains to cancel.
        observer.onSubscribe(Disposable.disposed());
        observer.onComplete();
    }
}
