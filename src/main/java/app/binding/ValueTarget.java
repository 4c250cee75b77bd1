package app.binding;

/** A row that shows a key and a value. */
public interface ValueTarget {
}
