/*
 * Sits between an upstream source and a downstream observer and passes items through the function
 * in arg. Kind 0 filters items and every other kind maps them. It hands itself to downstream as
 * the disposable. When the user function fails, it catches the failure, disposes upstream and
 * turns it into a single error, and the done flag guards terminal events. The queue methods pass
 * through to an upstream queue when the upstream offered one.
 */
package app.rx.operators;

import app.common.CommonUtils;
import app.filters.ItemFilter;
import app.functions.MapFunction;
import app.work2.Observer;
import app.rx.disposables.Disposable;
import app.rx.internal.disposables.DisposableHelper;
import app.rx.internal.functions.ObjectHelper;
import app.rx.internal.fuseable.QueueDisposable;

public final class FilterMapObserver implements Observer, QueueDisposable {

    public final int kind;
    public final Observer downstream;
    public final Object arg;

    public Disposable upstream;
    /**
     * Set only when the upstream disposable also implements QueueDisposable. poll, isEmpty and
     * clear use it and assume it is non-null.
     */
    public QueueDisposable queue;

    public boolean done;

    public FilterMapObserver(Observer downstream, Object arg, int kind) {
        this.kind = kind;
        this.downstream = downstream;
        this.arg = arg;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // This observer stores d and subscribes downstream only when validate accepts d, so
        // downstream gets one onSubscribe per accepted upstream.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof QueueDisposable) {
                queue = (QueueDisposable) upstream;
            }

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        switch (kind) {
            case 0: {
                Observer downstream = this.downstream;
                try {
                    // Items that fail the predicate are dropped: with predicate x > 2 and items 1,
                    // 2, 3, downstream receives only 3.
                    if (!((ItemFilter) arg).test(t)) {
                        return;
                    }

                } catch (Throwable ex) {
                    // throwIfFatal rethrows fatal errors. For other failures, upstream is disposed
                    // first so no more items arrive, and the failure then goes through onError.
                    CommonUtils.throwIfFatal(ex);
                    upstream.dispose();
                    onError(ex);
                    return;
                }

                downstream.onNext(t);
                return;
            }
            default: {
                // Once terminated, further items are ignored instead of being mapped.
                if (done) {
                    return;
                }

                Observer downstream = this.downstream;
                Object v;
                try {
                    v = ((MapFunction) arg).apply(t);
                    // A null mapper result counts as a failure and ends the sequence with an error
                    // instead of reaching downstream.
                    ObjectHelper.requireNonNull(v, "The mapper function returned a null value.");
                } catch (Throwable ex) {
                    CommonUtils.throwIfFatal(ex);
                    upstream.dispose();
                    onError(ex);
                    return;
                }

                downstream.onNext(v);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            // A second terminal error is not forwarded but handed to b_2.D, so downstream keeps
            // the first terminal event.
            android.support.v4.media.session.b_2.D(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    /**
     * Both kinds answer 0, so this operator never agrees to fusion with its downstream.
     */
    @Override
    public int requestFusion(int mode) {
        switch (kind) {
            case 0: {
                return 0;
            }
            default: {
                return 0;
            }
        }
    }

    @Override
    public Object poll() {
        switch (kind) {
            case 0: {
                Object v;
                // Keeps pulling until an item passes the predicate or the queue returns null,
                // meaning no item is available now.
                do {
                    v = queue.poll();
                } while (v != null && !((ItemFilter) arg).test(v));
                return v;
            }
            default: {
                Object t = queue.poll();
                Object v;
                if (t != null) {
                    // Mapped as in onNext, but here a failure propagates to the caller of poll
                    // rather than being routed to onError.
                    v = ((MapFunction) arg).apply(t);
                    ObjectHelper.requireNonNull(v, "The mapper function returned a null value.");
                } else {
                    v = null;
                }
                return v;
            }
        }
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public boolean offer(Object value) {
        // Values arrive only from upstream, so outside offers are rejected.
        throw new UnsupportedOperationException("Should not be called!");
    }
}
