package disposables;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/** Keeps the subscriptions of scheduled work; stop ends them all. */
public final class Scheduler {
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public final boolean add(Disposable subscription) {
        return subscriptions.add(subscription);
    }

    /** Forgets the subscription without ending it. */
    public final boolean delete(Disposable subscription) {
        return subscriptions.delete(subscription);
    }

    public final void stop() {
        subscriptions.clear();
    }
}
