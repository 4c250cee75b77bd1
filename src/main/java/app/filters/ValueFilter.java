package app.filters;

/** Kind 4: lets present optionals through; kind 5: tells equal url lists as the same. */
public final class ValueFilter implements io.reactivex.rxjava3.functions.Predicate<Object>, app.functions.Matcher {
    public final int kind;

    public ValueFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return value instanceof java.util.Optional && ((java.util.Optional<?>) value).isPresent();
    }

    @Override
    public boolean isSame(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
