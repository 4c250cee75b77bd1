package app.rx;

import app.rx.disposables.Disposable;

/**
 * Receives the one outcome of an app.rx.Single: onSubscribe, then onSuccess or onError.
 */
public interface SingleObserver {
    void onSubscribe(Disposable d);

    void onSuccess(Object value);

    void onError(Throwable e);
}
