package app.rx.task;

import app.rx.Task;
import io.reactivex.rxjava3.core.Maybe;
import qh.RxBridge;

/** The next step of a job: the step function takes the value and gives the next result (flat map). */
public final class TaskStep extends Task {
    public final Task source;
    public final Object step;
    public final int kind;

    public TaskStep(Task source, Object step, int kind) {
        this.source = source;
        this.step = step;
        this.kind = kind;
    }

    @Override
    protected Maybe<Object> build() {
        io.reactivex.rxjava3.functions.Function<Object, Object> f = RxBridge.fn(step);
        return source.rx().flatMap(value -> RxBridge.maybe(f.apply(value)));
    }
}
