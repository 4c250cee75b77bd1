package app.handlers;

/** Kind 23: after the updates, waits for the start tasks to complete. */
public final class CompletableFactory implements io.reactivex.rxjava3.functions.Supplier<Object> {
    public final Object tasks;
    public final int kind;

    public CompletableFactory(Object tasks, int kind) {
        this.tasks = tasks;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return qh.a_2.from(qh.RxBridge.completable(((app.startup.StartupCoordinator.Tasks) tasks).completion));
    }
}
