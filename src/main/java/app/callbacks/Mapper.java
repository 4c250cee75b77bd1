package app.callbacks;

/** Turns one value into another. */
public interface Mapper {
    Object apply(Object value);
}
