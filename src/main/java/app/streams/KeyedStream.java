package app.streams;

/** One group of a grouped stream: the key its items share. */
public abstract class KeyedStream {
    public final Object key;

    protected KeyedStream(Object key) {
        this.key = key;
    }
}
