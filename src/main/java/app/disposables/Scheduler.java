package app.disposables;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/** A plugin's subscriptions, ended together by clear; kind is kept as given. */
public final class Scheduler {
    public final int kind;
    private final CompositeDisposable set = new CompositeDisposable();

    public Scheduler(int kind) {
        this.kind = kind;
    }

    public boolean add(Disposable subscription) {
        return set.add(subscription);
    }

    public void clear() {
        set.clear();
    }
}
