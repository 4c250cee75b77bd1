package app.core;

/** The item an input currently shows, as its listeners are told of it. */
public final class CurrentItem {
    public final Object value;

    public CurrentItem(Object value) {
        this.value = value;
    }
}
