package app.text;

/** An item of a list with its position in it (Kotlin's IndexedValue). */
public final class IndexedPair {
    public final int index;
    public final Object value;

    public IndexedPair(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
