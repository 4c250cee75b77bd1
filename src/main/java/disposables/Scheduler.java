package disposables;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** Keeps the subscriptions of scheduled work; stop ends them all. */
public final class Scheduler {
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public final void stop() {
        subscriptions.clear();
    }
}
