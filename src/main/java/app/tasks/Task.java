package app.tasks;

import app.rx.bridge.ReactiveSubscriber;
import io.reactivex.rxjava3.functions.Action;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A step of a tracked completable. Kind 14: stop tracking the disposable held in the reference
 * (target is the container). Kind 15: dispose the observer (target), then run the kind-14 step
 * (argument).
 */
public final class Task implements Action, Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public Task(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 15) {
            ((io.reactivex.rxjava3.disposables.Disposable) target).dispose();
            ((Task) argument).run();
            return;
        }
        Object tracked = ((AtomicReference<?>) argument).get();
        if (tracked != null) {
            ((ReactiveSubscriber) target).scheduler.delete((io.reactivex.rxjava3.disposables.Disposable) tracked);
        }
    }
}
