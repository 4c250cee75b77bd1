package app.wrap;

/** Supplies a value. */
public interface Supplier2 {
    Object get();
}
