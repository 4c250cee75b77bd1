package app.connection;

import java.util.concurrent.FutureTask;

/**
 * The future of a submitted task: it runs the task and tells when it is done.
 */
public final class ConnectionFuture extends FutureTask<Void> {
    public final ConnectionOwner task;

    public ConnectionFuture(ConnectionOwner task) {
        super(task, null);
        this.task = task;
    }
}
