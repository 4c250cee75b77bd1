package concurrent;

/** A thread waiting for a task's value, linked to the next waiter. */
public final class WaiterNode {
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode(Thread thread) {
        this.thread = thread;
    }
}
