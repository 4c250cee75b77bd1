/*
 * Adapts RxJava's single-producer single-consumer linked-array queue to SimpleQueue by forwarding
 * each call unchanged. Only one thread may offer at a time, and only one may poll.
 */
package app.rx.internal.queue;

import app.rx.internal.fuseable.SimpleQueue;

/**
 * Single-producer single-consumer unbounded queue; RxJava's SpscLinkedArrayQueue holds the values.
 */
public final class SpscLinkedArrayQueue implements SimpleQueue {

    private final io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<Object> queue;

    /**
     * bufferSize sets the size of each linked array segment. The queue grows by adding segments,
     * so this is not a capacity limit.
     */
    public SpscLinkedArrayQueue(int bufferSize) {
        this.queue = new io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<>(bufferSize);
    }

    @Override
    public boolean offer(Object value) {
        return queue.offer(value);
    }

    @Override
    public Object poll() {
        // Returns null when the queue is empty.
        return queue.poll();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public void clear() {
        queue.clear();
    }
}
