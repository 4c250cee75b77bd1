package app.rx.disposables;

import app.rx.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/** Holds the current link of a chain that may switch sources; a new one disposes the old (RxJava's SequentialDisposable). */
public final class LinkedDisposable extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable> implements Disposable {
    public boolean update(io.reactivex.rxjava3.disposables.Disposable next) {
        return DisposableHelper.set(this, next);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
