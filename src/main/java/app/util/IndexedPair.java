package app.util;

/** Two values kept together. */
public class IndexedPair {
    public final Object first;
    public final Object second;

    public IndexedPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
