package app.filters;

/** Kind 4: lets present optionals through; kind 5: lets non-empty lists through. */
public final class ValueFilter implements th.i_2<Object> {
    public final int kind;

    public ValueFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind == 4) {
            return value instanceof java.util.Optional && ((java.util.Optional<?>) value).isPresent();
        }
        return value instanceof java.util.Collection && !((java.util.Collection<?>) value).isEmpty();
    }
}
