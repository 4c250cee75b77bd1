package app.functional;

/** app.callbacks' value taker under the name the dashboard uses. */
public interface Callback extends app.callbacks.Callback {
}
