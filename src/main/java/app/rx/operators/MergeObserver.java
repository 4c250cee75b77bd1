/*
 * Flattens a stream of observables. Each item received is subscribed to with a new
 * MergeInnerObserver kept in inners, and the AtomicInteger count lets only one thread at a time
 * run drainLoop and emit downstream. Errors from the outer source are collected in errors through
 * ExceptionHelper. drainLoop emits the first error it finds and marks the reference TERMINATED.
 * The merge completes once the outer source is done, every inner has finished with an empty queue,
 * and no error is held.
 */
package app.rx.operators;

import app.rx.Observable;
import app.rx.disposables.Disposable;
import app.rx.internal.disposables.DisposableHelper;
import app.rx.internal.fuseable.SimpleQueue;
import app.rx.internal.util.ExceptionHelper;
import app.work2.Observer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Merges the sources it receives into one downstream (RxJava's ObservableFlatMap.MergeObserver,
 * without a mapper). The counter is the drain's work-in-progress count; inner sources that can't
 * emit at once queue their items for the drain loop.
 */
public final class MergeObserver extends AtomicInteger implements Observer, Disposable {
    public final Observer downstream;
    public final int bufferSize;
    /**
     * Holds the pending error or errors. It becomes TERMINATED once an error has been delivered,
     * after which addThrowable refuses more.
     */
    public final AtomicReference<Throwable> errors = new AtomicReference<>();
    /**
     * Guarded by synchronizing on the list itself. drainLoop and disposeAll work on copies, so
     * inner callbacks can change the list while they run.
     */
    public final List<MergeInnerObserver> inners = new ArrayList<>();
    public Disposable upstream;
    public volatile boolean done;
    public volatile boolean cancelled;
    /**
     * Gives each inner a distinct id. It is changed only in onNext, which the outer source calls
     * one item at a time.
     */
    public long uniqueId;

    public MergeObserver(Observer downstream, int bufferSize) {
        this.downstream = downstream;
        this.bufferSize = bufferSize;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object source) {
        if (done) {
            return;
        }
        // The inner is registered before it subscribes, so a drain triggered by an inner that
        // emits synchronously already sees it.
        MergeInnerObserver inner = new MergeInnerObserver(this, uniqueId++);
        synchronized (inners) {
            inners.add(inner);
        }
        ((Observable) source).subscribe(inner);
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            // Once done, errors go to b_2.D instead of the merge.
            android.support.v4.media.session.b_2.D(e);
            return;
        }
        // addThrowable fails only when the reference is already TERMINATED, meaning an error has
        // already been delivered.
        if (ExceptionHelper.addThrowable(errors, e)) {
            done = true;
            drain();
        } else {
            android.support.v4.media.session.b_2.D(e);
        }
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            drain();
        }
    }

    /** An inner source failed: the others are cut off and the error ends the merge. */
    public void onInnerError() {
        disposeAll();
    }

    public void drain() {
        // Only the caller that moves the count from 0 runs the loop. Other callers just raise the
        // count, which makes the running loop go round again.
        if (getAndIncrement() == 0) {
            drainLoop();
        }
    }

    public void drainLoop() {
        // missed is the number of drain requests already served, and subtracting it at the end
        // shows whether more arrived meanwhile. For example, two drain calls during a pass leave
        // the count at 3. addAndGet(-1) gives 2, so the loop runs again, then subtracts 2, reaches
        // 0 and exits.
        int missed = 1;
        for (;;) {
            if (cancelled) {
                return;
            }
            Throwable error = errors.get();
            // An error is delivered before any queued items. Setting TERMINATED and cancelled
            // ensures it is delivered only once.
            if (error != null && error != ExceptionHelper.TERMINATED) {
                errors.set(ExceptionHelper.TERMINATED);
                cancelled = true;
                downstream.onError(error);
                return;
            }
            List<MergeInnerObserver> current;
            synchronized (inners) {
                current = new ArrayList<>(inners);
            }
            for (MergeInnerObserver inner : current) {
                // done is read before polling, so an inner that finishes during the poll is kept
                // until the next pass instead of being removed with items still queued.
                boolean innerDone = inner.done;
                SimpleQueue q = inner.queue;
                if (q != null) {
                    for (Object v = q.poll(); v != null; v = q.poll()) {
                        downstream.onNext(v);
                        // Downstream may dispose from inside onNext, and checking here stops
                        // emission at once.
                        if (cancelled) {
                            return;
                        }
                    }
                }
                if (innerDone && (q == null || q.isEmpty())) {
                    synchronized (inners) {
                        inners.remove(inner);
                    }
                }
            }
            boolean empty;
            synchronized (inners) {
                empty = inners.isEmpty();
            }
            // Requiring no held error ensures that a late error is never skipped in favour of
            // completion; the drain that onError triggers delivers it on the next pass.
            if (done && empty && errors.get() == null) {
                cancelled = true;
                downstream.onComplete();
                return;
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        // Setting cancelled also stops a running drainLoop at its next check.
        if (!cancelled) {
            cancelled = true;
            disposeAll();
        }
    }

    /**
     * Copies and clears the list under the lock, then disposes each inner outside the lock. Each
     * inner is passed to DisposableHelper.dispose, so each one holds its own disposable as an
     * AtomicReference.
     */
    void disposeAll() {
        if (upstream != null) {
            upstream.dispose();
        }
        List<MergeInnerObserver> current;
        synchronized (inners) {
            current = new ArrayList<>(inners);
            inners.clear();
        }
        for (MergeInnerObserver inner : current) {
            DisposableHelper.dispose(inner);
        }
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }
}
