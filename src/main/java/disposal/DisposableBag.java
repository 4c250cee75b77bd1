package disposal;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/** The subscriptions that live as long as a view host; ended together. */
public final class DisposableBag {
    private final CompositeDisposable all = new CompositeDisposable();

    public void add(Disposable subscription) {
        all.add(subscription);
    }
}
