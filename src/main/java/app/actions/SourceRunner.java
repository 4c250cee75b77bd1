package app.actions;

import app.reactive.Completable;

/** Kind 2: runs the task (a Runnable such as a DispatchTask) on subscribe, as app.rx.completable's does. */
public final class SourceRunner extends Completable {
    public final Object task;
    public final int kind;

    public SourceRunner(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    protected io.reactivex.rxjava3.core.Completable rxBuild() {
        return new app.rx.completable.SourceRunner(task, kind).rx();
    }
}
