package app.rx.disposables;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * A set of subscriptions disposed together (an RxJava CompositeDisposable); kind is kept as given.
 */
public final class Scheduler implements Disposable {

    public final int kind;
    private final CompositeDisposable set = new CompositeDisposable();

    public Scheduler(int kind) {
        this.kind = kind;
    }

    public boolean addAll(io.reactivex.rxjava3.disposables.Disposable... disposables) {
        return set.addAll(disposables);
    }

    public boolean track(io.reactivex.rxjava3.disposables.Disposable d) {
        return set.add(d);
    }

    /** Stops tracking d without disposing it. */
    public boolean delete(io.reactivex.rxjava3.disposables.Disposable d) {
        return set.delete(d);
    }

    @Override
    public void dispose() {
        set.dispose();
    }

    @Override
    public boolean isDisposed() {
        return set.isDisposed();
    }
}
