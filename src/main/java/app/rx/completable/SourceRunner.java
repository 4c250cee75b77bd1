package app.rx.completable;

import app.rx.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.concurrent.Callable;

/**
 * Runs the task for each subscriber (a Callable, Runnable or RxJava Action), then completes, or
 * fails with what it threw. The kind is kept as given.
 */
public final class SourceRunner extends Completable {
    public final Object task;
    public final int kind;

    public SourceRunner(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    static void runTask(Object task) throws Throwable {
        if (task instanceof io.reactivex.rxjava3.functions.Action) {
            ((io.reactivex.rxjava3.functions.Action) task).run();
        } else if (task instanceof Runnable) {
            ((Runnable) task).run();
        } else {
            ((Callable<?>) task).call();
        }
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Disposable d = Disposable.empty();
        observer.onSubscribe(d);
        if (d.isDisposed()) {
            return;
        }
        try {
            runTask(task);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
