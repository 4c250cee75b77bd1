/*
 * Wraps a task as a Completable that runs the task once per subscription and then completes.
 */
package completables;

import io.reactivex.rxjava3.core.Completable;

/** Runs the task when subscribed and completes. */
public final class ActionCompletable extends reactive.Completable {
    public final Object task;
    public final int kind;

    public ActionCompletable(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    protected Completable rxBuild() {
        // A throw from the task reaches the subscriber as an error instead of completion.
        return Completable.fromAction(qh.RxBridge.action(task));
    }
}
