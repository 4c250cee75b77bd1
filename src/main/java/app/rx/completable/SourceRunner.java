package app.rx.completable;

import app.rx.core.Completable;

/** Calls the task when subscribed (kind 2); a completable it gives is followed, anything else completes. */
public class SourceRunner extends Completable {
    public final Object task;
    public final int kind;

    public SourceRunner(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    protected io.reactivex.rxjava3.core.Completable rxBuild() {
        return io.reactivex.rxjava3.core.Completable.defer(() -> {
            Object result = qh.RxBridge.call(task);
            return result instanceof qh.a_2 ? ((qh.a_2) result).rx() : io.reactivex.rxjava3.core.Completable.complete();
        });
    }
}
