package app.functional;

/** app.callbacks' value mapper under the name the dashboard uses. */
public interface Combiner extends app.callbacks.Combiner {
}
