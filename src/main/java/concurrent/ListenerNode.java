package concurrent;

import java.util.concurrent.Executor;

/** A listener of a task with the executor to run it on, linked to the next listener. */
public final class ListenerNode {
    public final Runnable task;
    public final Executor executor;
    public ListenerNode next;

    public ListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
