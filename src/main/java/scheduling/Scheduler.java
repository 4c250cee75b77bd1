package scheduling;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** The subscriptions a session holds; clear ends them all and keeps it usable. */
public final class Scheduler {
    public final int kind;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public Scheduler(int kind) {
        this.kind = kind;
    }

    public void clear() {
        disposables.clear();
    }
}
