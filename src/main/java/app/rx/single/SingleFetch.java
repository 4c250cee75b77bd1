package app.rx.single;

import app.rx.core.Binder;
import io.reactivex.rxjava3.core.Single;

/** Calls the task when subscribed; a single it gives is followed, any other value is the result. */
public final class SingleFetch extends Binder {
    public final Object task;
    public final int kind;

    public SingleFetch(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    protected Single<Object> build() {
        return Single.defer(() -> qh.RxBridge.single(qh.RxBridge.call(task)));
    }
}
