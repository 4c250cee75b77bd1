package app.rx.internal.disposables;

import app.rx.disposables.Disposable;

/**
 * The disposable of a source that holds nothing: it is always disposed.
 */
public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }
}
