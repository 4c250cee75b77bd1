/*
 * Wraps the action, converted by qh.RxBridge, as a completable that runs it once per subscriber.
 */
package app.rx.completable;

import app.rx.core.Completable;

/** Runs the action when subscribed and completes. */
public final class ActionRunner extends Completable {
    public final Object action;
    public final int kind;

    public ActionRunner(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected io.reactivex.rxjava3.core.Completable rxBuild() {
        // If the action throws, the subscriber gets that error instead of completion.
        return io.reactivex.rxjava3.core.Completable.fromAction(qh.RxBridge.action(action));
    }
}
