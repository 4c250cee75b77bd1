package app.session;

import app.rx.disposables.Disposable;
import app.rx.disposables.LinkedDisposable;
import app.rx.operators.BridgeSpec;
import app.work2.Observer;

/**
 * Passes a source's items on; if it completes without any, subscribes to the fallback instead
 * (RxJava's switchIfEmpty). The link holds whichever source is current.
 */
public final class DisposableLinkObserver implements Observer {
    public final Observer downstream;
    public final BridgeSpec fallback;
    public final LinkedDisposable link = new LinkedDisposable();
    public boolean empty = true;

    public DisposableLinkObserver(Observer downstream, BridgeSpec fallback) {
        this.downstream = downstream;
        this.fallback = fallback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        link.update(d);
    }

    @Override
    public void onNext(Object t) {
        empty = false;
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (empty) {
            empty = false;
            fallback.subscribe(this);
        } else {
            downstream.onComplete();
        }
    }
}
