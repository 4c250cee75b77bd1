package app.conditions;

/** A test on a value. */
public interface Predicate {
    boolean test(Object value);
}
