/*
 * Runs the action synchronously on the subscribing thread, once per subscriber, and reports the
 * outcome unless the subscriber disposed first.
 */
package app.rx.completable;

import app.rx.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Runs the action for each subscriber, then completes, or fails with what it threw. */
public final class CompletableFromAction extends Completable {
    public final Action action;
    public final int kind;

    public CompletableFromAction(Action action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Disposable d = Disposable.empty();
        observer.onSubscribe(d);
        // The observer may dispose from within onSubscribe, and then the action is not run at all.
        if (d.isDisposed()) {
            return;
        }
        try {
            action.run();
        } catch (Throwable e) {
            // Fatal errors are rethrown. Others go to the observer, or to the global handler once
            // it has disposed and wants no more signals.
            Exceptions.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
