/*
 * Turns a push source into a pull iterator. Observer callbacks, arriving on the source's thread,
 * put items and a DONE marker into an unbounded blocking queue, and hasNext and next, called on
 * the caller's thread, take from that queue. The object's own reference holds the upstream
 * disposable through DisposableHelper. next is a one-item look-ahead slot that hasNext fills, and
 * finished stops further takes once DONE has been seen.
 */
package app.rx.observable;

import app.rx.disposables.Disposable;
import app.rx.internal.disposables.DisposableHelper;
import app.work2.Observer;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to a source and hands its items out as a blocking iterator: hasNext waits for the
 * next item or the end; an error is thrown from hasNext.
 */
public final class BlockingIterator extends AtomicReference<Object> implements Observer, Iterator<Object>, Disposable {
    /**
     * A private sentinel that no real item can equal, so the queue can carry the end signal
     * alongside items.
     */
    private static final Object DONE = new Object();

    private final LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();
    private volatile Throwable error;
    private Object next;
    private boolean finished;

    public BlockingIterator(int bufferSize) {
        if (bufferSize <= 0) {
            throw new IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Object t) {
        queue.offer(t);
    }

    @Override
    public void onError(Throwable e) {
        // The error is written before DONE is queued, so a reader that takes DONE also sees the
        // error.
        error = e;
        queue.offer(DONE);
    }

    @Override
    public void onComplete() {
        queue.offer(DONE);
    }

    @Override
    public boolean hasNext() {
        // An item buffered by an earlier hasNext is kept until next takes it, so repeated hasNext
        // calls don't consume items.
        if (next != null) {
            return true;
        }
        if (finished) {
            return false;
        }
        Object item;
        try {
            // Blocks until an item or DONE arrives. On interruption it disposes upstream and
            // rethrows the interruption wrapped, because Iterator methods can't throw checked
            // exceptions.
            item = queue.take();
        } catch (InterruptedException e) {
            dispose();
            throw new RuntimeException(e);
        }
        if (item == DONE) {
            // finished makes later calls return false at once instead of blocking on an empty
            // queue. A checked error is wrapped in RuntimeException before it is thrown.
            finished = true;
            Throwable e = error;
            if (e != null) {
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
            return false;
        }
        next = item;
        return true;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object item = next;
        next = null;
        return item;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        // Queuing DONE wakes a reader blocked in take, which then ends as if the source had
        // completed, or with the error if one was set.
        queue.offer(DONE);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((io.reactivex.rxjava3.disposables.Disposable) get());
    }
}
