/*
 * Routes a completable's end through two callbacks kept as plain objects; onSubscribe keeps no
 * Disposable, so this observer cannot cancel its source.
 */
package maybes;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/** Observes a completable, as RxJava's CallbackCompletableObserver (onError first): its end runs onComplete, its failure goes to onError. */
public final class CompletionCallbacks implements CompletableObserver {
    public final int kind;
    public final Object onError;
    public final Object onComplete;

    public CompletionCallbacks(int kind, Object onError, Object onComplete) {
        this.kind = kind;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        try {
            qh.RxBridge.action(onComplete).run();
        } catch (Throwable e) {
            // A throwing completion action is reported through onError, as if the source had
            // failed.
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            qh.RxBridge.consumer(onError).accept(e);
        } catch (Throwable ignored) {
            // If the error callback itself throws, that throwable goes to RxJava's global error
            // handler instead of being rethrown.
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(ignored);
        }
    }
}
