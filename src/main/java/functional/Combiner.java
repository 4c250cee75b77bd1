package functional;

/** app.callbacks' value mapper under the name the offer picker uses. */
public interface Combiner extends app.callbacks.Combiner {
}
