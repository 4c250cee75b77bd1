/*
 * Runs Singles one after another: processNext takes the oldest QueuedRequest under the lock, marks
 * the queue busy and subscribes. Success or error both clear the flag and start the next request,
 * so one failed request never stalls the rest.
 */
package app.dispatch4;

import app.rx.Single;
import app.rx.SingleObserver;
import app.rx.disposables.Disposable;
import java.util.ArrayDeque;

/** Runs queued requests one at a time, in the order they were queued. */
public final class RequestQueue {
    public final Object lock = new Object();
    public final ArrayDeque<QueuedRequest> requests = new ArrayDeque<>();
    private boolean running;

    /** Starts the next request unless one is running. */
    public void processNext() {
        QueuedRequest next;
        synchronized (lock) {
            if (running || requests.isEmpty()) {
                return;
            }
            next = requests.pollFirst();
            // Set inside the lock so that a concurrent processNext returns instead of starting a
            // second request.
            running = true;
        }
        Single request = next.request;
        request.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Object value) {
                finished();
            }

            @Override
            public void onError(Throwable e) {
                finished();
            }
        });
    }

    private void finished() {
        synchronized (lock) {
            running = false;
        }
        // Called after the lock is released.
        processNext();
    }
}
