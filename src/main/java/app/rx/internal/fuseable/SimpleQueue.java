package app.rx.internal.fuseable;

/**
 * A queue of values handed between an operator and its source.
 */
public interface SimpleQueue {
    boolean offer(Object value);

    Object poll();

    boolean isEmpty();

    void clear();
}
