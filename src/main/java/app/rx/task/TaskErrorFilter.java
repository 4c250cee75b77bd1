package app.rx.task;

import app.rx.Task;
import io.reactivex.rxjava3.core.Maybe;
import qh.RxBridge;

/** Ends a job quietly on an error the predicate accepts; other errors go on. */
public final class TaskErrorFilter extends Task {
    public final Task source;
    public final Object predicate;
    public final int kind;

    public TaskErrorFilter(Task source, Object predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    protected Maybe<Object> build() {
        return source.rx().onErrorComplete(RxBridge.predicate(predicate));
    }
}
