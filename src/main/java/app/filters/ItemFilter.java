package app.filters;

/** Lets the items that pass through a filtering operator; the same type as {@link app.functions.Condition}. */
public interface ItemFilter extends app.functions.Condition {
}
