package app.mappers;

/** Lets a stream's value through when there is one (a present Optional, or not null); kind tells the caller. */
public final class PredicateFunction implements io.reactivex.rxjava3.functions.Predicate {
    public final int kind;

    public PredicateFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return value instanceof java.util.Optional ? ((java.util.Optional) value).isPresent() : value != null;
    }
}
