/*
 * One inner subscriber of a merge. It delivers its source's items to the shared parent directly,
 * through a queue it creates on first need, or through a fused upstream queue. The parent's atomic
 * integer serves as a work counter, so only one thread emits downstream at a time. Errors are
 * collected in the parent's shared error holder.
 */
package app.rx.operators;

import app.work2.Observer;
import app.rx.disposables.Disposable;
import app.rx.internal.disposables.DisposableHelper;
import app.rx.internal.fuseable.QueueDisposable;
import app.rx.internal.fuseable.QueueFuseable;
import app.rx.internal.fuseable.SimpleQueue;
import app.rx.internal.queue.SpscLinkedArrayQueue;
import app.rx.internal.util.ExceptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class MergeInnerObserver extends AtomicReference<Disposable> implements Observer {

    public final MergeObserver parent;
    public final long index;

    public volatile SimpleQueue queue;
    public volatile boolean done;
    public int sourceMode;

    public MergeInnerObserver(MergeObserver parent, long id) {
        this.index = id;
        this.parent = parent;
    }


    @Override
    public void onSubscribe(Disposable d) {
        // setOnce stores the upstream in this AtomicReference; when it fails, no fusion or queue
        // setup happens.
        if (DisposableHelper.setOnce(this, d)) {
            if (d instanceof QueueDisposable) {
                QueueFuseable qd = (QueueDisposable) d;

                // Mode 1 hands over a queue that is already complete; mode 2 keeps signalling through onNext.
                int m = qd.requestFusion(7);
                if (m == 1) {
                    sourceMode = m;
                    queue = qd;
                    done = true;
                    parent.drain();
                    return;
                }
                if (m == 2) {
                    sourceMode = m;
                    queue = qd;
                }
            }
        }
    }

    @Override
    public void onNext(Object t) {
        if (sourceMode == 0) {
            MergeObserver p = parent;
            // Fast path: when nobody is emitting, winning the swap from 0 to 1 lets this thread
            // call downstream directly without queueing.
            if (p.get() == 0 && p.compareAndSet(0, 1)) {
                p.downstream.onNext(t);
                // A count back at 0 means nothing arrived meanwhile. If another inner queued an
                // item during the call, the count was 2 and drops to 1, so this thread goes on to
                // run drainLoop.
                if (p.decrementAndGet() == 0) {
                    return;
                }
            } else {
                SimpleQueue q = queue;
                if (q == null) {
                    // The queue is created on first contention and sized by the parent's
                    // bufferSize.
                    q = new SpscLinkedArrayQueue(p.bufferSize);
                    queue = q;
                }
                q.offer(t);
                // A previous count above 0 means another thread is draining and will pick up the
                // queued item.
                if (p.getAndIncrement() != 0) {
                    return;
                }
            }
            p.drainLoop();
        } else {
            // In the fused modes the item already sits in the upstream queue, so this thread only
            // requests a drain.
            parent.drain();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only when the parent's errors accept this error does this inner notify the parent, mark
        // itself done and drain. Otherwise the error goes to b_2.D.
        if (ExceptionHelper.addThrowable(parent.errors, e)) {
            parent.onInnerError();
            done = true;
            parent.drain();
        } else {
            android.support.v4.media.session.b_2.D(e);
        }
    }

    @Override
    public void onComplete() {
        // done is set before drain so the drain pass sees this inner as finished.
        done = true;
        parent.drain();
    }

}
