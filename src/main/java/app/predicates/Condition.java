package app.predicates;

/** The reactive operators' name for a test of one value; the same type as {@link app.functions.Condition}. */
public interface Condition extends app.functions.Condition {
}
