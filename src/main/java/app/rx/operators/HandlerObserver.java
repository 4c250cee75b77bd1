/*
 * Runs a side effect on each item before passing the item downstream. The observer hands itself
 * downstream as the disposable, so dispose and isDisposed delegate to the stored upstream. done
 * guards against signals after the end: later items are ignored, a second error goes to b_2.D and
 * a second completion is dropped.
 */
package app.rx.operators;

import app.common.CommonUtils;
import app.filters.ItemHandler;
import app.rx.disposables.Disposable;
import app.rx.internal.disposables.DisposableHelper;
import app.work2.Observer;

/** Hands each item to the handler, then downstream; a throwing handler disposes upstream and ends in onError. */
public final class HandlerObserver implements Observer, Disposable {
    public final Observer downstream;
    public final ItemHandler handler;
    public Disposable upstream;
    public boolean done;

    public HandlerObserver(Observer downstream, ItemHandler handler) {
        this.downstream = downstream;
        this.handler = handler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate accepts d only while no upstream is set, so downstream.onSubscribe runs once.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }
        try {
            handler.handle(t);
        } catch (Throwable ex) {
            CommonUtils.throwIfFatal(ex);
            // Upstream is disposed before onError so the source stops sending; the item whose
            // handler failed is not forwarded.
            upstream.dispose();
            onError(ex);
            return;
        }
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            android.support.v4.media.session.b_2.D(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        // Valid only after onSubscribe has stored an upstream.
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
