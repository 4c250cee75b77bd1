package app.lazy;

/** A value made on first request and kept: get() (also read as getValue()) gives it. */
public interface LazyValue {
    Object get();

    default Object getValue() {
        return get();
    }
}
