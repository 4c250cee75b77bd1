package functional;

/** app.callbacks' value taker under the name the offer picker uses. */
public interface Callback extends app.callbacks.Callback {
}
