package app.actions;

import app.reactive.Completable;

/** Kind 2: completes once the task (a Runnable) has run on subscribe. */
public final class SourceRunner extends Completable {
    public final Runnable task;
    public final int kind;

    public SourceRunner(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    protected io.reactivex.rxjava3.core.Completable rxBuild() {
        return io.reactivex.rxjava3.core.Completable.fromRunnable(task);
    }
}
