package app.rx.completable;

/** Calls the task when subscribed, as SourceRunner does; a completable it gives is followed. */
public final class RunnableTask extends SourceRunner {
    public RunnableTask(Object task, int kind) {
        super(task, kind);
    }
}
