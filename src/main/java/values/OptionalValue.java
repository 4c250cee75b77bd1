package values;

/**
 * A value that may be missing; EMPTY is the one missing value.
 */
public final class OptionalValue {
    public static final OptionalValue EMPTY = new OptionalValue(null);

    public final Object value;

    public OptionalValue(Object value) {
        this.value = value;
    }
}
