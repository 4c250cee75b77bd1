package app.streams;

import app.reactive.Stream;

/** One group of a grouped stream: a stream of the items that share its key. */
public abstract class KeyedStream extends Stream {
    public final Object key;

    protected KeyedStream(Object key) {
        this.key = key;
    }
}
