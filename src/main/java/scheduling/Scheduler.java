package scheduling;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** The subscriptions a session holds; clear ends them all and keeps it usable. */
public final class Scheduler {
    public final int kind;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public Scheduler(int kind) {
        this.kind = kind;
    }

    /** Keeps a subscription with the others: clear ends it too. */
    public boolean handle(io.reactivex.rxjava3.disposables.Disposable subscription) {
        return disposables.add(subscription);
    }

    public void clear() {
        disposables.clear();
    }
}
