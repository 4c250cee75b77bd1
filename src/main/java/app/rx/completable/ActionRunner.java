package app.rx.completable;

import app.rx.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

/** Runs the action for each subscriber, then completes (Completable.fromAction). */
public final class ActionRunner extends Completable {
    public final Object action;
    public final int kind;

    public ActionRunner(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        new SourceRunner(action, kind).subscribeActual(observer);
    }
}
