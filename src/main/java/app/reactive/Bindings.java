package app.reactive;

/** A controller's bindings: the stream of its screen's actions. */
public interface Bindings extends subscriptions.Subscription {
}
