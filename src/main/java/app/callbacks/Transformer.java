package app.callbacks;

/** Combines three values into one. */
public interface Transformer {
    Object combine(Object first, Object second, Object third);
}
