package app.values;

/** Something that hands out its current value. */
public interface ValueSource {
    Object value();
}
