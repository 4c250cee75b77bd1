/*
 * Wraps one request batch as a Runnable; executeOnExecutor queues it and gives the task back, and
 * run hands the batch to the shared static transport.
 */
package app.tasks;

import app.sdk.RequestBatch;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** Sends a batch of requests on an executor. */
public final class BatchTask implements Runnable {
    /**
     * volatile lets executor threads see a transport set on another thread.
     */
    public static volatile Consumer<RequestBatch> transport;

    public final RequestBatch batch;

    public BatchTask(RequestBatch batch) {
        this.batch = batch;
    }

    public BatchTask executeOnExecutor(Executor executor) {
        executor.execute(this);
        return this;
    }

    @Override
    public void run() {
        // Reading the field once keeps the null check and the call on the same value, and with no
        // transport the batch is dropped.
        Consumer<RequestBatch> send = transport;
        if (send != null) {
            send.accept(batch);
        }
    }
}
