package app.work2;

import app.rx.disposables.Disposable;

/**
 * Receives the signals of an app.rx.Observable: one onSubscribe, then items, then onError or
 * onComplete.
 */
public interface Observer {
    void onSubscribe(Disposable d);

    void onNext(Object t);

    void onError(Throwable e);

    void onComplete();
}
