package app.data;

/** An entry holding a value. */
public final class ValueEntry {
    public final Object value;

    public ValueEntry(Object value) {
        this.value = value;
    }
}
