package app.dispatch4;

import io.reactivex.rxjava3.functions.Cancellable;

/** Takes a request out of its queue (when it has not started yet). The kind is kept as given. */
public final class RemoveRequestAction implements Cancellable {
    public final int kind;
    public final RequestQueue queue;
    public final QueuedRequest request;

    public RemoveRequestAction(int kind, RequestQueue queue, QueuedRequest request) {
        this.kind = kind;
        this.queue = queue;
        this.request = request;
    }

    @Override
    public void cancel() {
        synchronized (queue.lock) {
            queue.requests.remove(request);
        }
    }
}
